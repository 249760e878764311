/*
 * Shows a playback error for a LiveViewItem: the message is picked by the type of playbackError,
 * and a subscribe button appears only for subscription or login errors. Tapping the button runs
 * the item's onAuthNLogin callback. setViewModel and setVariable set bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes both bits under the lock and updates the message and the
 * button visibility whenever either is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;

import app.account.RemoteLocalization;
import app.binding.BindingAdapters;
import app.items.LiveViewItem;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import app.watch.WatchRepository;

public final class WatchErrorBinding extends TextViewModelBaseBinding implements ClickCallbackListener.ClickCallback {

  /**
   * Holds the pending bits: 0x1 when the item is replaced and 0x2 on full invalidation. The
   * constructor's invalidateAll replaces the initial -1 with 2.
   */
  public long mDirtyFlags = -1L;
  public final MaterialButton subscribeButton;
  public final ClickCallbackListener mSubscribeClickListener;

  public WatchErrorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private WatchErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, which only has its tag cleared and is not kept. Slot 1
    // is the message text and slot 2 the button.
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subscribeButton = (MaterialButton) bindings[2];
    this.subscribeButton.setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mSubscribeClickListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveViewItem viewModel = mViewModel;
    String errorMessage = null;
    // Mask 3 means a new item or a full invalidation, and both require the message to be
    // recomputed.
    long viewModelChanged = 3L & dirtyFlags;
    boolean showSubscribeButton = false;

    // With no item bound, the message stays null and the button hidden, so the view is cleared.
    if (viewModelChanged != 0L && viewModel != null) {
        Exception playbackError = viewModel.playbackError;
        RemoteLocalization localization;
        int messageRes;
        // NotEntitledException gets the subscription-required text and NotLoggedInException the
        // provider instructions. Any other error, including a null playbackError, gets the generic
        // text.
        if (playbackError instanceof WatchRepository.NotEntitledException) {
            localization = RemoteLocalization.INSTANCE;
            messageRes = R.string.watchScreen_contentRequiresSubscriptionToWatch;
        } else if (playbackError instanceof WatchRepository.NotLoggedInException) {
            localization = RemoteLocalization.INSTANCE;
            messageRes = R.string.watchScreen_providerInstructions;
        } else {
            localization = RemoteLocalization.INSTANCE;
            messageRes = R.string.errors_noSubscribedDescriptionOverlay;
        }
        errorMessage = localization.getLocalizedString(messageRes);
        Exception currentError = viewModel.playbackError;
        // The button is shown only for the two exception types that have a specific message; every
        // other error shows text alone.
        if (currentError instanceof WatchRepository.NotEntitledException
                || currentError instanceof WatchRepository.NotLoggedInException) {
            showSubscribeButton = true;
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The listener and label are set once per full invalidation. onClick reads the current
        // item, so item swaps need no reattach.
        this.subscribeButton.setOnClickListener(this.mSubscribeClickListener);
        BindingAdapters.setLocalizedText(this.subscribeButton, R.string.watchScreen_subscribeNow);
    }
    if (viewModelChanged != 0L) {
        BindingAdapters.setVisible(this.subscribeButton, showSubscribeButton);
        TextViewBindings.setTextIfChanged(this.textView, errorMessage);
    }
}

@Override
public final void setViewModel(LiveViewItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property 6, the same id that setVariable accepts for this item.
    notifyPropertyChanged(6);
    requestRebind();
}

@Override
public final void onClick(int sourceId, View callbackArg_0) {
    LiveViewItem viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // The same callback runs for both error types that show the button. While no item is
        // bound, a tap does nothing.
        viewModel.onAuthNLogin.invoke();
    }
}

@Override
public final boolean hasPendingBindings() {
    // True from any setViewModel or invalidateAll until executeBindings clears the bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        // Assigning 2 drops any pending 0x1 without loss, because mask 3 already includes 0x2.
        mDirtyFlags = 2L;
    }
    requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so field changes never rebind.
    return false;
}

@Override
public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Delegating to setViewModel keeps both entry points setting the same bit and
        // notification; other ids return false.
        if (6 == variableId) {
                setViewModel((LiveViewItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}
}
