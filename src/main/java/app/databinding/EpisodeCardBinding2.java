/*
 * Binds one FenriNiaItemData to an episode card: duration, description, first director name,
 * thumbnail, availability label, and a lock icon shown only for locked items. A tap on the card
 * runs the item's onFullScreenPlayer callback. Two dirty bits drive the work. setVariable sets 0x1
 * when a new item arrives, and invalidateAll (run once by the constructor) sets 0x2.
 * executeBindings takes and clears those bits under the lock, and then writes to the views only
 * when one of them is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Episode;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import app.vod.FenriNiaItemData;

/**
 * Episode card for a FenriNiaItemData. Field names come from CardFormBinding and do not
 * describe these views: actionButton is the card, passwordLayout the duration, emailLayout the
 * description, confirmLayout the lock icon, formContainer the director names, strengthView the
 * thumbnail and footer the availability label.
 */
public final class EpisodeCardBinding2 extends CardFormBinding implements ClickCallbackListener.ClickCallback {

  /**
   * Holds the pending-work bits: 0x1 means the item was replaced and 0x2 means full invalidation.
   * The initial -1 is overwritten with 2 by invalidateAll in the constructor before any binding
   * pass runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * A single listener with source id 1, created once and attached to the card only on a full
   * invalidation. It routes taps to onClick, which reads the current item at tap time.
   */
  public final ClickCallbackListener mClickListener;

  public EpisodeCardBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the layout's 7 tagged views into an array indexed by their binding slot.
    // The private constructor casts each slot to the view type it must hold.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private EpisodeCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array indices follow the layout's slot numbering, not the super parameter order, so each
    // index must stay paired with its cast. Clearing the tags afterwards removes the slot markers
    // that mapBindings read.
    super(bindingComponent, root,
        (MaterialCardView) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[6], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[5]);
    ((MaterialCardView) this.actionButton).setTag(null);
    ((TextView) this.passwordLayout).setTag(null);
    ((TextView) this.emailLayout).setTag(null);
    ((ImageView) this.confirmLayout).setTag(null);
    ((TextView) this.formContainer).setTag(null);
    ((ImageView) this.strengthView).setTag(null);
    ((TextView) this.footer).setTag(null);
    // Tagging the root with R.id.dataBinding lets the data binding library find this binding again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    this.mClickListener = new ClickCallbackListener(this, 1);
    // Leaves only bit 0x2 set, so the first pass attaches the click listener and writes every
    // view.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    // Snapshotting and clearing under the lock means a setVariable that lands during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FenriNiaItemData viewModel = (FenriNiaItemData) bindingData;
    // Mask 0x3 covers both a replaced item (0x1) and a full invalidation (0x2); either one
    // requires every displayed value to be recomputed.
    long viewModelChanged = dirtyFlags & 0x3L;
    int lockVisibility = 0;
    String availabilityLabel;
    String durationText;
    String imageUrl;
    String episodeDescription;
    String episodeDirectorNames;

    if (viewModelChanged != 0L) {
        boolean locked;
        Episode episode;
        if (viewModel != null) {
            locked = viewModel.isLocked;
            availabilityLabel = viewModel.availabilityLabel;
            episode = viewModel.episode;
            durationText = viewModel.durationText;
            imageUrl = viewModel.imageUrl;
        } else {
            locked = false;
            imageUrl = null;
            availabilityLabel = null;
            episode = null;
            durationText = null;
        }
        if (viewModelChanged != 0L) {
            dirtyFlags |= locked ? 0x8L : 0x4L;
        }
        // lockVisibility starts at 0 (View.VISIBLE), so the icon shows only for locked items; a
        // null item counts as unlocked and hides it.
        if (!locked) {
            // View.GONE
            lockVisibility = 8;
        }
        // A null episode yields null description and director text, so both views are cleared
        // rather than keeping an older episode's values.
        if (episode != null) {
            episodeDescription = episode.getFirstLocalizedDescription();
            episodeDirectorNames = episode.getFirstDirectorName();
        } else {
            episodeDescription = null;
            episodeDirectorNames = null;
        }
    } else {
        // These defaults only satisfy definite assignment; the view writes below run only when a
        // bit in 0x3 is set, which is the branch above.
        imageUrl = null;
        episodeDescription = null;
        episodeDirectorNames = null;
        availabilityLabel = null;
        durationText = null;
    }
    // Bit 0x2 is set only by invalidateAll, so the listener is attached once. Swapping items needs
    // no reattach because onClick reads bindingData on each tap.
    if ((dirtyFlags & 0x2L) != 0) {
        ((MaterialCardView) this.actionButton).setOnClickListener(this.mClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindings.setTextIfChanged((TextView) this.passwordLayout, durationText);
        TextViewBindings.setTextIfChanged((TextView) this.emailLayout, episodeDescription);
        ((ImageView) this.confirmLayout).setVisibility(lockVisibility);
        TextViewBindings.setTextIfChanged((TextView) this.formContainer, episodeDirectorNames);
        BindingAdapters.loadImage((ImageView) this.strengthView, imageUrl, null);
        TextViewBindings.setTextIfChanged((TextView) this.footer, availabilityLabel);
    }
}

@Override
public final void onClick(int sourceId, View callbackArg_0) {
    // sourceId is ignored because this binding creates only listener id 1. A tap with no item
    // bound does nothing.
    FenriNiaItemData viewModel = (FenriNiaItemData) bindingData;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onFullScreenPlayer.invoke();
    }
}

@Override
public final boolean hasPendingBindings() {
    // Reports true from any setVariable or invalidateAll until the next executeBindings clears the
    // bits.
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
        // Assigns rather than ORs, which drops any pending 0x1; no update is lost because 0x2
        // alone already makes executeBindings recompute everything.
        mDirtyFlags = 2L;
    }
    requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever requests a rebind.
    return false;
}

@Override
public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Only variable id 6 belongs to this layout, and any other id returns false. Passing a
        // non-FenriNiaItemData for id 6 fails at the cast with ClassCastException.
        if (6 == variableId) {
                bindingData = (FenriNiaItemData) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(6);
                requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
}
}
