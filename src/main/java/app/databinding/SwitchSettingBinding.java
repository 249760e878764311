/*
 * Holds a switch and its description text for a settings row, and requires each concrete subclass
 * to supply setViewModel for a NotificationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.account.notifications.NotificationViewModel;

public abstract class SwitchSettingBinding extends ViewDataBinding {

  public final SwitchMaterial switchView;

  public SwitchSettingBinding(Object _bindingComponent, View _root,
      SwitchMaterial switchView, TextView descriptionText) {
    // One observable slot is reserved for the subclass to watch a value with.
    super(_bindingComponent, _root, 1);
    this.switchView = switchView;
    this.descriptionText = descriptionText;
  }

  public final TextView descriptionText;

  public abstract void setViewModel(NotificationViewModel viewModel);

  public NotificationViewModel viewModel;
}
