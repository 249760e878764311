/*
 * Drives a location-permission prompt from a SubscriptionViewModel. The fixed button and body
 * texts and the close button's listener are applied on a full rebind, while the title and the
 * reason footer come from the view model whenever it is set. setVariable and invalidateAll record
 * bits in dirtyFlags and request a rebind; executeBindings clears the bits and writes the views.
 * Clicks on the close button come back through closeCallback into onClick, which signals the view
 * model.
 */
package app.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import location.SubscriptionViewModel;

public final class LocationPermissionBinding2 extends NavigationBarBinding implements ClickCallbackListener.ClickCallback
{
    /**
     * Extra id-to-slot entries handed to mapBindings, so the two guidelines and the pin image
     * occupy slots 7 to 9 of the 10 it fills. No field here keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final ClickCallbackListener closeCallback;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.locationPinImage, 9);
    }
    
    public LocationPermissionBinding2(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }
    
    private LocationPermissionBinding2(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[4], (ImageButton) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
        this.primaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once per binding. The id 1 given here is the one passed back to onClick.
        this.closeCallback = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        // Reads viewModel once into a local so the null check and the call use the same instance.
        // With no view model bound the click is dropped, and the click id and view are never
        // consulted.
        final SubscriptionViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b) {
            viewModel.closeEvent.setValue(null);
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SubscriptionViewModel subscriptionViewModel = this.viewModel;
        // Bit 0x1 (view model set) and bit 0x2 (full rebind) both cause the view-model texts to be
        // recomputed.
        final long n = dirty & 0x3L;
        SpannedString spannedString = null;
        int reasonVisibility = 0;
        SpannedString buildTitleText;
        if (n != 0L) {
            boolean b;
            if (subscriptionViewModel != null) {
                b = subscriptionViewModel.showPermission;
                spannedString = subscriptionViewModel.getBuildTitleText();
                buildTitleText = subscriptionViewModel.buildReasonText();
            }
            else {
                // A null view model yields null texts and showPermission false, which hides the
                // footer.
                buildTitleText = null;
                spannedString = null;
                b = false;
            }
            if (n != 0L) {
                dirty |= b ? 0x8L : 0x4L;
            }
            if (!b) {
                // 8 is View.GONE, so the reason footer is shown only while showPermission is true.
                reasonVisibility = 8;
            }
        }
        else {
            buildTitleText = null;
        }
        // The constant texts and the close listener do not depend on the view model, so they are
        // applied only on a full rebind. The constructor's invalidateAll ensures at least one.
        if ((dirty & 0x2L) != 0x0L) {
            BindingAdapters.setTextResource(this.primaryButton, R.string.subscriptions_allow_location_permission);
            this.closeButton.setOnClickListener(this.closeCallback);
            BindingAdapters.setTextResource(this.subtitleView, R.string.subscriptions_location_permission_required);
            BindingAdapters.setTextResource(this.descriptionView, R.string.subscriptions_location_permission_reason);
        }
        if ((dirty & 0x3L) != 0x0L) {
            // The title gets getBuildTitleText and the footer gets buildReasonText. The local
            // named buildTitleText actually holds the reason text.
            TextViewBindings.setTextIfChanged(this.titleView, spannedString);
            TextViewBindings.setTextIfChanged(this.footerView, buildTitleText);
            this.footerView.setVisibility(reasonVisibility);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 11 is accepted; other ids return false.
        if (11 != n) {
            return false;
        }
        this.viewModel = (SubscriptionViewModel) o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
        return true;
    }
}
