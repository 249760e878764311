/*
 * Binds a ClickableItemState to a header with a back button and a title. setViewModel, or
 * setVariable with id 3, stores the state and requests a rebind. executeBindings then sets the
 * button's visibility and the title text, and on a full rebind attaches a click listener. That
 * listener routes clicks into onClick, which reads the current state at click time and forwards
 * the press to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners2.ClickCallbackListener;
import com.solmenia.mobile.R;
import app.ui.ClickableItemState;
import app.binding.BindingAdapters;

public final class TitleBarBinding extends LargeTitleHeaderBinding implements ClickCallbackListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    public final ClickCallbackListener mCallback1;
    /**
     * Bit 1 marks a new view model; bit 2 marks a full rebind, which alone attaches the click
     * listener.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleContainer, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the back button, the title and the id-only title container.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[2]);
        // Type check on a view that has no binding field
        ConstraintLayout titleContainer = (ConstraintLayout) bindings[3];
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings pass has a listener to
        // attach.
        this.mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override // app.listeners2.ClickCallbackListener.ClickCallback
    public final void onClick(int sourceId, View callbackArg_0) {
        // The state is read at click time, so a view model swapped in later gets the click without
        // re-attaching the listener. With no view model set, the click does nothing. sourceId can
        // be ignored because only one callback exists.
        ClickableItemState clickableItemState = this.mViewModel;
        if ((clickableItemState != null ? 1 : 0) != 0) {
            clickableItemState.onBackButtonClicked();
        }
    }

    @Override // app.databinding.LargeTitleHeaderBinding
    public void setViewModel(ClickableItemState vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 3 matches the variable id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((ClickableItemState) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        boolean isVisible;
        CharSequence getTitle;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickableItemState clickableItemState = this.mViewModel;
        long flag3 = flag & 3;
        String str = null;
        int visibility = 0;
        if (flag3 != 0) {
            // A null state hides the button and clears the title.
            if (clickableItemState != null) {
                isVisible = clickableItemState.isBackButtonVisible();
                getTitle = clickableItemState.getTitle();
            } else {
                getTitle = null;
                isVisible = false;
            }
            if (flag3 != 0) {
                flag |= isVisible ? 8 : 4;
            }
            // 4 is View.INVISIBLE, so a hidden button still keeps its space in the layout.
            if (!isVisible) {
                visibility = 4;
            }
            if (getTitle != null) {
                str = getTitle.toString();
            }
        } else {
            getTitle = null;
        }
        if ((flag & 2) != 0) {
            // The listener is attached only on a full rebind; later view model changes set just
            // bit 1 and leave it in place.
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if ((flag & 3) != 0) {
            this.backButton.setVisibility(visibility);
            // setText receives the CharSequence as is, while bindTitle gets its plain String form,
            // which carries no spans.
            TextViewBindingAdapter.setText(this.titleView, getTitle);
            BindingAdapters.bindTitle(this.titleView, str);
        }
    }
}
