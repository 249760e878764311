/*
 * Concrete binding for a layout that holds a WebView inside a LinearLayout root. It binds no
 * variables: setVariable stores nothing, and executeBindings only clears the single invalidate
 * bit. The views are just located and handed to the parent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

public final class WebViewBinding3 extends WebViewBinding2 {

    public static final SparseIntArray indexById;

    public long dirtyFlags = -1L;

    static {
        indexById = new SparseIntArray();
        // Maps the untagged web view's id to slot 1, next to the root in slot 0.
        indexById.put(R.id.webView, 1);
    }

    public WebViewBinding3(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, indexById));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private WebViewBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (WebView) bindings[1]);
        View rootView2;
        rootView2 = (LinearLayout) bindings[0];
        rootView2.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; once executeBindings clears it, hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
