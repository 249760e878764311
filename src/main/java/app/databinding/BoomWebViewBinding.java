/*
 * Binds the web-view screen layout by mapping six view slots into the fields of BoomScreenBinding.
 * On a full refresh it sets two error messages from string resources. Nothing is observed, and the
 * view-model variable is accepted but never stored. So after the first pass the binding only
 * becomes dirty again when invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.boom.UserInfoViewModel;
import com.solmenia.mobile.R;

public final class BoomWebViewBinding extends BoomScreenBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1;

    public BoomWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings-array length; VIEWS_WITH_IDS places the views that have no expressions
        // at slots 3–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private BoomWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slots 1 and 2 are the two text views, 3 is the web view
        // and 5 is the blur layout.
        super(bindingComponent, root, (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (android.webkit.WebView) bindings[3]);
        this.containerLayout.setTag(null);
        this.errorText.setTag(null);
        this.webviewErrorText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.webView, 3);
        VIEWS_WITH_IDS.put(R.id.error_background, 4);
        VIEWS_WITH_IDS.put(R.id.blur_backgorund, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 0x2, the only bit executeBindings tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning true claims id 11 as a variable of this layout, even though nothing is stored
        // and no bit is set.
        if (11 == variableId) {
            // the layout binds nothing from this variable
            UserInfoViewModel viewModel = (UserInfoViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reached only after invalidateAll, which the constructor calls, so the texts are set on
        // the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextResource(errorText, R.string.boomScreen_underAgeError);
            BindingAdapters.setTextResource(webviewErrorText, R.string.boomScreen_webviewError);
        }
    }
}
