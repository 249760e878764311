/*
 * Holds the login text button, loginWithYesButton, the subscribe button, a logo image and a
 * content frame of a launch screen, together with a LaunchViewModel that a concrete subclass binds
 * to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ui.launch.LaunchViewModel;

public abstract class ValuePropositionBaseBinding extends ViewDataBinding {

  public final AppCompatButton loginTextButton;

  public final ImageView logoImage;

  public final AppCompatButton loginWithYesButton;

  public final AppCompatButton subscribeButton;

  public ValuePropositionBaseBinding(Object _bindingComponent, View _root,
      AppCompatButton loginTextButton, ImageView logoImage, AppCompatButton loginWithYesButton,
      AppCompatButton subscribeButton, FrameLayout contentFrame) {
    // One observable slot is reserved; ValuePropositionBinding2 uses it for the view model's
    // loading state.
    super(_bindingComponent, _root, 1);
    this.loginTextButton = loginTextButton;
    this.logoImage = logoImage;
    this.loginWithYesButton = loginWithYesButton;
    this.subscribeButton = subscribeButton;
    this.contentFrame = contentFrame;
  }

  public final FrameLayout contentFrame;

  public LaunchViewModel viewModel;
}
