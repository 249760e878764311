/*
 * Abstract binding for a header layout with a back button and a title; a concrete subclass binds a
 * ClickableItemState through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.ClickableItemState;

public abstract class LargeTitleHeaderBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final TextView titleView;

  public ClickableItemState mViewModel;

  public LargeTitleHeaderBinding(Object _bindingComponent, View _root,
      ImageButton backButton, TextView titleView) {
    // Declares zero local observable fields, so this base observes nothing itself.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleView = titleView;
  }

  public abstract void setViewModel(ClickableItemState viewModel);
}
