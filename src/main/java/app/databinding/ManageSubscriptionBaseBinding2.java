/*
 * Abstract binding that exposes the views of a subscription screen: two included InfoBinding
 * items, a nested LargeTitleHeaderBinding, a container and title and subtitle texts. It also holds
 * a SubscriptionViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import subscriptionManagement.SubscriptionViewModel;

public abstract class ManageSubscriptionBaseBinding2 extends ViewDataBinding {

  public final InfoBinding leftItem;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final InfoBinding rightItem;

  public final TextView subtitleText;

  public final LargeTitleHeaderBinding titleHeader;

  public SubscriptionViewModel mViewModel;

  public ManageSubscriptionBaseBinding2(Object _bindingComponent, View _root,
      InfoBinding leftItem, ConstraintLayout container,
      TextView titleText, InfoBinding rightItem, TextView subtitleText,
      LargeTitleHeaderBinding titleHeader) {
    // Reserves five local observable field slots for the concrete subclass to register into.
    super(_bindingComponent, _root, 5);
    this.leftItem = leftItem;
    this.container = container;
    this.titleText = titleText;
    this.rightItem = rightItem;
    this.subtitleText = subtitleText;
    this.titleHeader = titleHeader;
  }

  public abstract void onBindingReady();
}
