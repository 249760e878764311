/*
 * Holds the card, icon and title views of one plan card layout along with a VodItem view model for
 * a concrete subclass to bind; the zero passed up reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.items.VodItem;

public abstract class PlanCardBinding extends ViewDataBinding {

  public final MaterialCardView cardView;

  public final ImageView iconImage;

  public final TextView titleText;

  public PlanCardBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public VodItem viewModel;
}
