/*
 * Binds one notification-preference row: a title, a subtitle and a switch whose checked state
 * comes from the user's favourite notification tags. Setting the model marks bit 0x1 and a full
 * invalidate marks bit 0x2. executeBindings computes the texts and switch state when either bit is
 * set, and attaches the click listener only on a full invalidate. A click passes the row's
 * notification tag to the model's onToggle callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingComponent;

import app.account.UserAccount;
import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.evergent.Favourites;
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage;
import com.solmenia.networking.model.quickplay.AlertType;

import java.util.ArrayList;
import java.util.List;

import ui.notification.CustomNotificationItemData;

public final class NotificationSwitchBinding extends SwitchRowBaseBinding
    implements ClickCallbackListener.ClickCallback {
  /**
   * Maps the notificationContainer view id to binding index 4, so mapBindings finds that view by
   * its id.
   */
  @NonNull
  public static final SparseIntArray VIEWS_WITH_IDS;

  public final ClickCallbackListener switchListener;

  public long dirtyFlags = -1;

  public NotificationSwitchBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Five views are mapped: 0 root, 1 label, 2 switch, 3 subtitle text, 4 container.
    this(bindingComponent, root, NotificationSwitchBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private NotificationSwitchBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[4], (TextView) bindings[3],
        (SwitchMaterial) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentView.setTag(null);
    ((SwitchMaterial) this.switchView).setTag(null);
    ((TextView) this.labelView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    switchListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind marker, tested alone when attaching the listener.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 6 sets the model; other ids return false.
    if (6 == variableId) {
      this.model = (CustomNotificationItemData) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CustomNotificationItemData state = (CustomNotificationItemData) this.model;
        // These defaults apply when the model is null or system notifications are off, giving null
        // texts and an unchecked switch.
        GetFavouritesResponseMessage favourites = null;
        Iterable<String> notificationTags = null;
        List<AlertType> favouriteNotificationTags = null;
        boolean isEnabled = false;
        boolean notificationTypeEnabled = false;
        String subTitle = null;
        String title = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (state != null) {
            subTitle = state.getSubTitle();
            title = state.getName();
            // Notifications being disabled for the app at system level leaves the switch
            // unchecked, whatever the favourites hold.
            isEnabled = NotificationManagerCompat.from(state.getApplicationBase()).areNotificationsEnabled();
            if (isEnabled) {
                // The list is built fresh on each pass from the current favourites.
                favouriteNotificationTags = new ArrayList<AlertType>();
                // read app.account.UserAccount.getFavourites()
                favourites = UserAccount.favourites;
                if (favourites != null) {
                    // read app.account.UserAccount.getFavourites().getFavourites()
                    Favourites favourites1 = favourites.favourites;
                    if (favourites1 != null) {
                        // read app.account.UserAccount.getFavourites().getFavourites().getNotificationTags()
                        notificationTags = favourites1.notificationTags;
                        if (notificationTags != null) {
                            for (String tag : notificationTags) {
                                    // Tags that fromTag cannot map give null and are skipped. For
                                    // example, tags ["a","b"] where only "a" maps to type X give
                                    // [X], and a row whose tag is X is shown as checked.
                                    AlertType alertType = AlertType.Companion.fromTag(tag);
                                    if (alertType != null) {
                                        favouriteNotificationTags.add(alertType);
                                    }
                            }
                        }
                    }
                }
                notificationTypeEnabled = favouriteNotificationTags.contains(state.getNotificationTag());
            }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindings.setTextIfChanged((TextView) this.contentView, subTitle);
      BindingAdapters.setContentDescription(this.contentView, subTitle);
      // setChecked is called only when the state actually differs.
      if (((SwitchMaterial) this.switchView).isChecked() != notificationTypeEnabled) {
        ((SwitchMaterial) this.switchView).setChecked(notificationTypeEnabled);
      }
      TextViewBindings.setTextIfChanged(((TextView) this.labelView), title);
    }
    // The click listener is attached only on a full rebind (bit 0x2), not on each model change.
    if ((dirtyFlags & 0x2L) != 0) {
      ((SwitchMaterial) this.switchView).setOnClickListener(switchListener);
    }
  }

  @Override
  public void onClick(final int callbackId, final View source) {
    CustomNotificationItemData state = (CustomNotificationItemData) model;
    if (state != null) {
      // The switch's checked state is not set here; it is recomputed from favourites on the next
      // bind.
      state.getOnToggle().invoke(state.getNotificationTag());
    }
  }

  static {
    // Filled before any instance is built, since the constructor passes this map to mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.notificationContainer, 4);
  }
}
