/*
 * Binds an account management screen: a RecyclerView filled from the view model's accountItems
 * LiveData, a title from a string resource, and an icon button whose click posts to the view
 * model's closeEvent. mDirtyFlags records what changed: 0x1 when the observed LiveData reports a
 * change, 0x2 when setVariable stores a view model, 0x4 after invalidateAll. Each of these paths
 * requests a rebind, and executeBindings then consumes the bits to decide which views to touch.
 * The constructor ends with invalidateAll so the first pass sets the listener and the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountViewModel;
import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import com.solmenia.mobile.R;

import java.util.List;

public final class AccountManageBinding extends BaseBinding implements ClickCallbackListener.ClickCallback {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;
    public final ClickCallbackListener clickListener0;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    static {
        sViewsWithIds = new SparseIntArray();
        // The header has an id but no binding tag, so mapBindings finds it through this map and
        // stores it in slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.header, 4);
    }

    public AccountManageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observed-field slots; slot 0 is used by the accountItems
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (ImageButton) bindings[1], (LinearLayout) bindings[0], (ConstraintLayout) bindings[4]);
        ((RecyclerView) this.topView).setTag(null);
        ((ImageButton) this.iconView).setTag(null);
        ((LinearLayout) this.bottomView).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // allocate listeners
        clickListener0 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    // ===========================================================================================
    // Functions
    // ===========================================================================================

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.data = (AccountViewModel) variable;
            synchronized (this) {
                // Only marks the change. In executeBindings, 0x2 falls under the 0x7 mask, so the
                // list is re-read, but not under 0x4, so the listener and title are left alone.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // data
        AccountViewModel data = (AccountViewModel) this.data;
        // data != null
        boolean dataJavaLangObjectNull = false;


        // sourceId is ignored because clickListener0, created with id 1, is the only listener;
        // with no view model the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.closeEvent.setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel data = (AccountViewModel) this.data;
        LiveData androidXDatabindingViewDatabindingRecyclerViewItemsLiveDataDataMenuItems = null;
        List databindingViewDataMenuItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidXDatabindingViewDatabindingRecyclerViewItemsLiveDataDataMenuItems = ((data) == (null) ? null : data.accountItems);
            // Registers the LiveData in observed slot 0, replacing whatever that slot held; with
            // no view model this passes null and drops the old registration. Later emissions
            // arrive through onFieldChange with local id 0.
            updateLiveDataRegistration(0, androidXDatabindingViewDatabindingRecyclerViewItemsLiveDataDataMenuItems);


            if ((androidXDatabindingViewDatabindingRecyclerViewItemsLiveDataDataMenuItems) != (null)) {
                // read data.menuItems.value
                databindingViewDataMenuItems = (List) androidXDatabindingViewDatabindingRecyclerViewItemsLiveDataDataMenuItems.getValue();
            }
        }

        // Example: the LiveData emits, so onChangeDataMenuItems sets 0x1; 0x1 & 0x7 is nonzero, so
        // the list is passed to the RecyclerView, while 0x1 & 0x4 is zero and the block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setItems((RecyclerView) this.topView, databindingViewDataMenuItems, true);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listener and title are applied on the
        // first pass and after later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {
            ((ImageButton) this.iconView).setOnClickListener(this.clickListener0);
            BindingAdapters.setTextResource(this.titleText, R.string.account_manageAccount);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDataMenuItems(
                        (LiveData) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 means that all properties changed
    private boolean onChangeDataMenuItems(LiveData DataMenuItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
