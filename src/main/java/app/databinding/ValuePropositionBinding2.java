/*
 * Binds a launch screen to a LaunchViewModel: fixed button and label texts, a price text, a logo
 * image and a content frame whose visibility follows the view model's loadingState LiveData. That
 * LiveData is observed in slot 0, so its changes set bit 1 through onFieldChange; setVariable sets
 * bit 2 and invalidateAll sets bit 4. executeBindings updates visibility on any bit, the image and
 * price on 2 or 4, and the fixed texts and click listener only on 4. A loginWithYesButton click
 * asks the view model to navigate.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solmenia.mobile.R;

import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import ui.launch.LaunchViewModel;
import app.binding.BindingAdapters;

public final class ValuePropositionBinding2 extends ValuePropositionBaseBinding
    implements ClickCallbackListener.ClickCallback {

  public final ClickCallbackListener loginClickListener;

  /**
   * Bits: 1 loadingState change, 2 view model, 4 full setup.
   */
  public long dirtyFlags = -1L;

  public final TextView alreadySubscribedText;

  public final TextView priceText;

  public final TextView restrictionsText;

  public ValuePropositionBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine views are mapped; none come from included layouts or from untagged ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  // The views are collected first so they can be handed to the base class.
  private ValuePropositionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[4], (ImageView) bindings[2], (AppCompatButton) bindings[5], (AppCompatButton) bindings[8], (FrameLayout) bindings[1]);
    this.loginTextButton.setTag(null);
    this.logoImage.setTag(null);
    this.loginWithYesButton.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.alreadySubscribedText = (TextView) bindings[3];
    this.alreadySubscribedText.setTag(null);
    this.priceText = (TextView) bindings[6];
    this.priceText.setTag(null);
    this.restrictionsText = (TextView) bindings[7];
    this.restrictionsText.setTag(null);
    this.subscribeButton.setTag(null);
    this.contentFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 routes clicks to onClick, which ignores the id.
    this.loginClickListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    String stringBinding = null;
    boolean booleanBinding = false;

    long l = -1L;
    synchronized (this) {
      l = dirtyFlags;
      dirtyFlags = 0;
    }

    String m = null;

    Boolean loadingState = null;
    LaunchViewModel vm = this.viewModel;
    // The same mask as 7; it later decides whether the visibility step runs.
    long stringBinding2 = l & 7;

    if ((7L & l) != 0) {

      // The price and image values come from plain view model fields that are not observed, so a
      // loadingState change alone (bit 1) skips this read.
      if ((6L & l) != 0) {
        if (vm != null) {
          stringBinding = vm.subscribeCostText;
          m = vm.videoTitle;
        }
      }

      // Re-registering on each pass under mask 7 moves the observer to the current view model's
      // LiveData, or drops it when there is no model.
      LiveData<Boolean> data = vm != null ? vm.loadingState : null;
      updateLiveDataRegistration(0, data);
      // With no view model or no value, loadingState is null; safeUnbox then yields false, so
      // booleanBinding becomes true.
      loadingState = data != null ? data.getValue() : null;

      // The content frame is shown while nothing is loading.
      booleanBinding = !ViewDataBinding.safeUnbox(loadingState);
    }

    // Bit 4 comes only from invalidateAll, so the fixed texts and the click listener are applied
    // once per full rebind.
    if ((4L & l) != 0) {
      BindingAdapters.setTextResource(loginTextButton, R.string.valueProposition_loginTV);
      BindingAdapters.setTextResource(loginWithYesButton, R.string.valueProposition_login_with_yes);
      loginWithYesButton.setOnClickListener(loginClickListener);
      BindingAdapters.setTextResource(alreadySubscribedText, R.string.valueProposition_already_subscribed);
      BindingAdapters.setTextResource(restrictionsText, R.string.valueProposition_restrictions);
      BindingAdapters.setTextResource(subscribeButton, R.string.valueProposition_subscribe);
    }

    // The logo and frame get opposite values: loadingState true gives the logo true and the frame
    // false, while a null state gives the logo null and the frame true.
    if ((stringBinding2) != 0) {
      BindingAdapters.setVisibility(logoImage, loadingState);
      BindingAdapters.setVisibility(contentFrame, booleanBinding);
    }

    if ((6L & l) != 0) {
      // The image is loaded from videoTitle and the price text comes from subscribeCostText, both
      // read in the mask-6 branch above.
      BindingAdapters.loadImage(logoImage, m, null);
      TextViewBindings.setTextIfChanged(priceText, (CharSequence)stringBinding);
    }

  }

  @Override
  public void onClick(int index, View view) {
    LaunchViewModel vm = viewModel;

    boolean vmDef = false;
    vmDef = vm != null;

    if (vmDef) {
      // A click with no view model set does nothing.
      vm.triggerNavigation();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 4 makes the next pass full, since 4 falls inside masks 7, 6 and 4.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int sourceId, Object obj, int fieldVal) {

    // Only slot 0, the loadingState registration, is observed, and only field id 0 marks bit 1.
    switch (sourceId) {
      case 0 :
        if (fieldVal == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public boolean setVariable(int index, Object obj) {

    switch(index) {
      // Id 11 sets the view model; bit 2 updates visibility, image and price but not the fixed
      // texts.
      case 11 :
        viewModel = (LaunchViewModel) obj;
        synchronized (this) {
          dirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }
    return false;
  }
}
