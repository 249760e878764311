/*
 * Abstract data-binding holder for a layout with an icon, a title, a caption and two Material
 * buttons. Each view is kept in a final field, alongside a nullable view-model reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.permissions.rationale.PermissionRationaleViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ContactButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton webLinkButton;

  @Nullable
  public PermissionRationaleViewModel viewModel;

  /**
   * Subclasses must pass the views in this parameter order (action button, title, web link button,
   * icon, caption), which differs from the field order.
   */
  public ContactButtonsBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, TextView titleText, MaterialButton webLinkButton,
      ImageView iconImage, TextView captionText) {
    // Passing 0 as the observed-field count means this base registers no observable fields of its
    // own.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.webLinkButton = webLinkButton;
    this.iconImage = iconImage;
    this.captionText = captionText;
  }
}
