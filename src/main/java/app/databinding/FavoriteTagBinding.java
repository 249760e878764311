/*
 * Binds a FavoriteTeamTag to a single TextView: the tag's name, a background chosen by its
 * selected flag, and a tap that passes the tag's id to its onClick callback. setVariable marks bit
 * 0x1 and invalidateAll marks bit 0x2. executeBindings takes both bits under the lock and redraws
 * the view when either is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

import app.listeners2.ClickCallbackListener;
import androidx.core.content.ContextCompat;
import app.sections2.FavoriteTeamTag;
import app.text.TextViewBindings;

/**
 * Binding for a tag chip whose only mapped view is both the displayed text and the click target.
 */
public final class FavoriteTagBinding extends ContentBinding2 implements ClickCallbackListener.ClickCallback {

  /**
   * Holds the pending-work bits: 0x1 when the tag is replaced and 0x2 on full invalidation. The
   * constructor's invalidateAll replaces the initial -1 with 2.
   */
  public long mDirtyFlags = -1L;
  public final TextView tagView;
  public final ClickCallbackListener mClickListener;

  public FavoriteTagBinding(DataBindingComponent bindingComponent, View root) {
    // The layout has exactly 1 binding slot, holding the tag's TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FavoriteTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.tagView = (TextView) bindings[0];
    this.tagView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Listener id 1 is the only source, so onClick needs no switch on sourceId.
    this.mClickListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoriteTeamTag viewModel = (FavoriteTeamTag) this.viewModel;
    // Mask 0x3 means either a new tag or a full invalidation, and both require text and background
    // to be recomputed.
    long viewModelChanged = dirtyFlags & 0x3L;
    String tagName = null;
    Drawable tagBackground = null;
    if (viewModelChanged != 0L) {
        boolean selected;
        if (viewModel != null) {
            tagName = viewModel.name;
            selected = viewModel.selected;
        } else {
            // With no tag bound, selected is false and the name stays null, so the view shows
            // empty text on the unselected background.
            selected = false;
        }
        if (viewModelChanged != 0L) {
            dirtyFlags |= selected ? 0x8L : 0x4L;
        }
        // The drawable is resolved through the view's own context on every pass, so its theme
        // applies. A selected tag gets bg_add_fav_players, and any other tag gets
        // bg_fav_team_tag_unselected.
        tagBackground = ContextCompat.getDrawable(this.tagView.getContext(),
                selected ? R.drawable.bg_add_fav_players : R.drawable.bg_fav_team_tag_unselected);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.tagView.setBackground(tagBackground);
        TextViewBindings.setTextIfChanged(this.tagView, tagName);
    }
    // The listener is attached only on full invalidation. It reads viewModel on each click, so
    // binding a new tag needs no reattach.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tagView.setOnClickListener(this.mClickListener);
    }
}

@Override
public final void onClick(int sourceId, View callbackArg_0) {
    FavoriteTeamTag viewModel = (FavoriteTeamTag) this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // Passing the tag's own id lets one shared callback tell which tag was tapped. A tap with
        // no tag bound does nothing.
        viewModel.onClick.invoke(viewModel.id);
    }
}

@Override
public final boolean hasPendingBindings() {
    // True from any setVariable or invalidateAll until executeBindings clears the bits.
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
        // Assigning 2 drops a pending 0x1 without losing anything, because 0x2 already forces a
        // full redraw.
        mDirtyFlags = 2L;
    }
    requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so field changes never trigger a rebind.
    return false;
}

@Override
public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Only id 6 is accepted, and other ids return false. The value is cast to FavoriteTeamTag,
        // so a mismatched object for id 6 throws ClassCastException.
        if (6 == variableId) {
                viewModel = (FavoriteTeamTag) variable;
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
