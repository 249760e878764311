/*
 * Hands the header, image, swipe-refresh container and WebView of a web page layout to its base
 * class, without binding any data. The views are located by mapBindings, and executeBindings only
 * clears mDirtyFlags, so a rebind pushes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rewards.RewardsViewModel;
import com.solmenia.mobile.R;

public final class WebPageBinding3 extends WebViewBinding4 {
    
    /**
     * Assigns slots 1 to 4 of the five-slot bindings array; slot 0 is the root layout. Only slots
     * 0, 3 and 4 are passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public long mDirtyFlags;

    public WebPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[3], (WebView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; the next executeBindings clears it without any other
            // effect.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag;

        if (11 == variableId) {
            RewardsViewModel viewModel = (RewardsViewModel) variable;
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
