/*
 * Holds the views of a plans screen (title, subtitle, price, action button, plan list and an
 * included toolbar binding) plus a RenteLioViewModel, for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.rentelio.RenteLioViewModel;

public abstract class SubscriptionPlansBinding2 extends ViewDataBinding {

  public final TextView titleText;

  public final MaterialButton actionButton;

  public final RecyclerView plansList;

  public final ToolbarBaseBinding headerInclude;

  public final TextView priceText;

  public final TextView subtitleText;

  public SubscriptionPlansBinding2(Object _bindingComponent, View _root,
      TextView titleText, MaterialButton actionButton, RecyclerView plansList,
      ToolbarBaseBinding headerInclude, TextView priceText, TextView subtitleText) {
    // The 2 passed up reserves two observable slots in which the subclass can register LiveData or
    // observables.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.plansList = plansList;
    this.headerInclude = headerInclude;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
  }

  public RenteLioViewModel viewModel;
}
