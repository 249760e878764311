/*
 * Binds a single text row whose title comes from a VersionItemData model. Setting the model marks
 * bit 0x1 and invalidating marks 0x2. executeBindings clears the flags under a lock and updates
 * the title when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.text.TextViewBindings;

import com.solmenia.mobile.R;

import settingsitems.VersionItemData;

import ui.binding.BaseBinding;

public final class TextValueBinding extends BaseBinding {
  /**
   * Starts at -1 until the constructor's invalidateAll assigns 0x2.
   */
  public long dirtyFlags = -1;

  public TextValueBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Two views are mapped: index 0 is the root layout and index 1 is the title text.
    this(bindingComponent, root, TextValueBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TextValueBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((TextView) this.titleView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 6 is accepted, and any other id returns false.
    if (6 == variableId) {
      this.viewModel = (VersionItemData) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VersionItemData viewModel = (VersionItemData) this.viewModel;
    // Mask 0x3 covers both the model bit and the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model sets the title text to null.
      TextViewBindings.setTextIfChanged((TextView) this.titleView, viewModel != null ? viewModel.title : null);
    }
  }
}
