/*
 * Binds a notification-settings row to a NotificationViewModel: the switch mirrors the
 * notificationsEnabled LiveData, and tapping it posts the view model's toggleEvent. Dirty bits are
 * 0x1 for a LiveData value change, 0x2 for a replaced view model and 0x4 for a full invalidation.
 * onFieldChange and setViewModel set these bits, and executeBindings reads and clears them. The
 * switch's checked state is written only from the LiveData value, so a tap shows its lasting
 * result only after the view model updates that value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.account.notifications.NotificationViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solmenia.mobile.R;

public final class SwitchNotificationBinding extends SwitchSettingBinding implements ClickCallbackListener.ClickCallback {
    public final ClickCallbackListener mCallback3;
    /**
     * Bits: 0x1 for the notificationsEnabled value, 0x2 for the view model and 0x4 for a full
     * invalidation. -1 marks everything dirty until invalidateAll runs.
     */
    public long mDirtyFlags;

    public SwitchNotificationBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private SwitchNotificationBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the switch and slot 1 the description text.
        super(dataBindingComponent, root, (SwitchMaterial) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchView.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new ClickCallbackListener(this, 1);
        this.invalidateAll();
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
            // Only 0x4 is set, but the switch mask 0x7 includes it, so a full invalidation also
            // resyncs the checked state.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings, and field id 0 means its
        // value changed. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData notificationsEnabled = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(final int callbackArg_0, final View callbackArg_1) {
        final NotificationViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // The toggle event carries no payload. The switch state is left to the view model and
            // is resynced from notificationsEnabled on the next bind.
            viewModel.toggleEvent.setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NotificationViewModel viewModel = this.viewModel;
        // Nonzero for any of the three bits, so a value change, a new view model or a full
        // invalidation all recompute the checked state.
        final long n = dirtyFlags & 0x7L;
        boolean viewModelNotificationsEnabledGetValueIsTrue = false;
        if (n != 0L) {
            final LiveData notificationsEnabled;
            if (viewModel != null) {
                notificationsEnabled = viewModel.notificationsEnabled;
            } else {
                notificationsEnabled = null;
            }
            // Repoints observation slot 0 at the current view model's LiveData, or drops it when
            // there is none. LiveData observation in data binding needs a lifecycle owner set on
            // the binding.
            this.updateLiveDataRegistration(0, notificationsEnabled);
            // safeUnbox turns null into false, so a missing view model or an unset value shows the
            // switch unchecked.
            viewModelNotificationsEnabledGetValueIsTrue = ViewDataBinding.safeUnbox(
                    (notificationsEnabled != null) ? (Boolean) notificationsEnabled.getValue() : null);
        }
        if (n != 0L) {
            final SwitchMaterial switchView = this.switchView;
            // Writes only when the displayed state differs from the value.
            if (switchView.isChecked() != viewModelNotificationsEnabledGetValueIsTrue) {
                switchView.setChecked(viewModelNotificationsEnabledGetValueIsTrue);
            }
        }
        // The click listener and the static description text are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.switchView.setOnClickListener(this.mCallback3);
            BindingAdapters.setTextFromResource(this.descriptionText, R.string.manageNotificationScreen_allowYesNotifications);
        }
    }

    @Override
    public final boolean setVariable(final int bindingVariable, final Object value) {
        boolean variableSet = true;
        switch (bindingVariable) {
            // Variable id 11 is the view model. Other ids return false.
            case 11: {
                this.setViewModel((NotificationViewModel) value);
                variableSet = true;
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final NotificationViewModel viewModel) {
        // Sets 0x2, notifies observers of property 11 and schedules a rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
