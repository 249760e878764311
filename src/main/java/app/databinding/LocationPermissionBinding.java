/*
 * Binds a location-permission screen to a SubscriptionViewModel. The primary button, subtitle and
 * description get fixed string resources, the title and footer come from the model, and the close
 * button gets a click handler. setVariable sets bit 1 of mDirtyFlags and invalidateAll sets bit 2.
 * executeBindings reads and clears the flags under the lock and updates only the views each bit
 * affects. The two guideline views and the pin image are located by mapBindings but receive no
 * bound values.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ClickCallbackListener;
import com.solmenia.mobile.R;
import location.SubscriptionViewModel;

public final class LocationPermissionBinding extends NavigationBarBinding implements ClickCallbackListener.ClickCallback {
    
    /**
     * Maps view ids to slots 7 to 9 of the ten-slot bindings array so mapBindings can find these
     * views; slots 0 to 6 hold the bound views and the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.locationPinImage, 9);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; bits 4 and 8 are only set on the
     * local copy in executeBindings. Guarded by this object's monitor.
     */
    public long mDirtyFlags;
    public final ClickCallbackListener permissionClickListener;

    public LocationPermissionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LocationPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (ImageButton) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.permissionClickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        // Clicks on closeButton arrive here through permissionClickListener. Without a view model
        // they are ignored; otherwise closeEvent fires with a null payload.
        SubscriptionViewModel subscriptionViewModel = this.viewModel;        
        if (subscriptionViewModel != null)
            subscriptionViewModel.closeEvent.setValue(null);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        SpannedString spannedString = null;
        int visibility = 0;
        SpannedString spannedString2 = null;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionViewModel subscriptionViewModel = this.viewModel;

        // Either bit rereads the model. With no model, visible stays false and both texts stay
        // null, so the footer is hidden and cleared.
        if ((dirtyFlags & 3L) != 0) {
            boolean visible = false;

            if (subscriptionViewModel != null) {
                visible = subscriptionViewModel.showFooter;
                spannedString2 = subscriptionViewModel.getTitleText();
                spannedString = subscriptionViewModel.getFooterText();
            }
            
            if ((dirtyFlags & 3L) != 0)
                dirtyFlags |= visible ? 8L : 4L;

            // 0 and 8 are View.VISIBLE and View.GONE: showFooter true gives 0, false gives 8.
            visibility = visible ? (int) 0 : 8;
        }
        
        // The string resources and the click listener never depend on the model, so they are
        // applied only on a full refresh (bit 2).
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setTextResource(this.primaryButton, R.string.subscriptions_allow_location_permission);
            this.closeButton.setOnClickListener(this.permissionClickListener);
            BindingAdapters.setTextResource(this.subtitleView, R.string.subscriptions_location_permission_required);
            BindingAdapters.setTextResource(this.descriptionView, R.string.subscriptions_location_permission_reason);
        }
        // Runs for a new model or a full refresh and writes the values computed above, so title,
        // footer text and footer visibility are always updated together.
        if ((dirtyFlags & 3L) != 0) {
            app.text.TextViewBindings.setTextIfChanged(this.titleView, spannedString2);
            app.text.TextViewBindings.setTextIfChanged(this.footerView, spannedString);
            this.footerView.setVisibility(visibility);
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

        // Variable id 11 is the only one accepted. It sets bit 1, announces property 11 and
        // schedules a rebind; other ids return false.
        if (11 == variableId) {
            this.viewModel = (SubscriptionViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
