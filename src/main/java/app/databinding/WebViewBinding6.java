/*
 * Binding for a layout with a ConstraintLayout root, a swipe-refresh layout and a WebView; it
 * binds no expressions. Only the framework cycle runs: invalidateAll sets bit 2 and requests a
 * rebind, and executeBindings clears the bits, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmenia.mobile.R;

import app.scores.ScoresViewModel;

public final class WebViewBinding6 extends WebViewBinding5 {

    /**
     * Maps the untagged swipeContainer to slot 1 and webView to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexMap.put(R.id.swipeContainer, 1);
        viewIdIndexMap.put(R.id.webView, 2);
    }

    {
        dirtyFlags = -1L;
    }

    public WebViewBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
    }

    private WebViewBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[1],
                (WebView) bindings[2]);
        this.promoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This sets bit 2, so the binding reports pending work until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only clears the bits that invalidateAll set.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean bool = true;
        // Id 11 reports true even though the value is neither stored nor observed. An object that
        // is not a ScoresViewModel throws ClassCastException at the cast, while null passes.
        if (11 == i) {
            // The layout declares the view model variable but binds nothing from it.
            ScoresViewModel viewModel = (ScoresViewModel) obj;
        } else {
            bool = false;
        }
        return bool;
    }
}
