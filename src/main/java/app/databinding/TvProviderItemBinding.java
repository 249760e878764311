/*
 * Binds one selectable TV provider row: a label shows the provider's displayName from an
 * MvpdItemViewItemData view model, and a click on the label passes that provider to the view
 * model's onSelected callback. Only two bits are used, 0x1 when setVariable stores a view model
 * and 0x2 from invalidateAll. Nothing is observed, so the label changes only when a new view model
 * is set or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ClickCallbackListener;
import app.rentelio.MvpdItemViewItemData;
import app.text.TextViewBindings;
import com.solmenia.mobile.R;

public final class TvProviderItemBinding extends ContentBinding2 implements ClickCallbackListener.ClickCallback {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public long mDirtyFlags = -1L;
    // views
    public final TextView label;
    public final ClickCallbackListener clickListener0;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    public TvProviderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TvProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the root; the label is kept as this class's own field.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // allocate listeners
        clickListener0 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    // ===========================================================================================
    // Functions
    // ===========================================================================================

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingViewDatabindingEmptyString = null;
        MvpdItemViewItemData viewModel = (MvpdItemViewItemData) this.viewModel;

        // 0x3 covers both bits, so the text is recomputed on a new view model and on the first
        // pass; a null view model or null tvProvider yields null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.tvProvider.name
            androidXDatabindingViewDatabindingEmptyString = ((viewModel) == (null) ? null : (((viewModel.tvProvider) == (null) ? null : viewModel.tvProvider.displayName)));
        }
        // The listener is attached only on full invalidation (0x2); it reads this.viewModel at
        // click time, so it follows a replaced view model without being attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.label.setOnClickListener(this.clickListener0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindings.setTextIfChanged(this.label, androidXDatabindingViewDatabindingEmptyString);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MvpdItemViewItemData viewModel = (MvpdItemViewItemData) this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked since clickListener0 is the only listener; tvProvider is passed
        // as it is, so onSelected may receive null.
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelected.invoke(viewModel.tvProvider);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout's view model arrives under variable id 6, and the same id is passed to
        // notifyPropertyChanged.
        if (6 == variableId) {
            this.viewModel = (MvpdItemViewItemData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }
}
