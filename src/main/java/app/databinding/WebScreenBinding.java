/*
 * Binds a PlayerViewModel into a screen made of a root ConstraintLayout, an included
 * LargeTitleHeaderBinding and a WebView. The only binding work is handing the view model to the
 * included header. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to
 * that header, so it refreshes and observes together with this binding. Bit 0x2 marks a new view
 * model, 0x4 a full refresh and 0x1 a change reported by the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import web.PlayerViewModel;

import com.solmenia.mobile.R;

public final class WebScreenBinding extends app.databinding.PlayerWebBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The root at slot 0 includes the large_title_header layout, whose binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"large_title_header"}, new int[] {1}, new int[] {R.layout.large_title_header});
        sViewsWithIds = new SparseIntArray();
        // The WebView has no expressions; it is found by id and lands in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }

    public WebScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (LargeTitleHeaderBinding) bindings[1]
                , (WebView) bindings[2]);
        this.rootLayout.setTag(null);
        // Linking the header to this binding makes the header's rebind requests run through this
        // binding's pass.
        ViewDataBinding controls = this.controlsBinding;
        if (controls != null) {
            controls.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        controlsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controlsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControlsBinding((LargeTitleHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlsBinding(LargeTitleHeaderBinding ControlsBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    // Bit 0x1 is outside the 0x6 mask below, so a header change only reaches the
                    // header's own pass at the end of executeBindings.
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.viewModel = (PlayerViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerViewModel viewModel = this.viewModel;

        // A new view model (0x2) or a full refresh (0x4) pushes the current view model, possibly
        // null, into the header.
        if ((dirtyFlags & 0x6L) != 0) {
            this.controlsBinding.setViewModel(viewModel);
        }
        // Runs the header's own pending bindings after this binding's, within the same pass.
        executeBindingsOn(controlsBinding);
    }
}
