/*
 * Binds a titled list section: a label with a fixed text and a RecyclerView filled from a list of
 * LiveOverflowChannelItem. setItems, also reached through setVariable id 1, stores the list and
 * sets bit 1, while invalidateAll sets bit 2. executeBindings sets the label only on bit 2 and
 * hands the list to the RecyclerView on either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.R;

import app.items.LiveOverflowChannelItem;
import app.binding.BindingAdapters;

import java.util.List;

public final class WatchAlsoLiveBinding extends ListSectionBindingBase {

  public long dirtyFlags = -1L;

  public final TextView itemsLabel;

  public WatchAlsoLiveBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // The views are collected first so they can be handed to the base class.
  private WatchAlsoLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class gets null for its first view and the RecyclerView at index 2 of the three
    // mapped views.
    super(bindingComponent, root, null, (RecyclerView) bindings[2]);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    this.itemsLabel = (TextView) bindings[1];
    this.itemsLabel.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItems(List<LiveOverflowChannelItem> Items) {
    // The list is stored as given; a null list reaches the adapter call as null.
    this.items = Items;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long l = -1L;
    List items;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    items = this.items;

    // 3 is 1|2, so a new list or a full rebind refreshes the RecyclerView items; setItems alone
    // (bit 1) skips the label.
    long flagLow = 3 & l;
    if ((2L & l) != 0) {
      BindingAdapters.setTextResource(itemsLabel, R.string.watchScreen_alsolive);
    }

    if (flagLow != 0L) {
      BindingAdapters.setItems(recyclerView, items, true);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so list changes arrive only through setItems.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 1:
        setItems((List<LiveOverflowChannelItem>) variable);
        return true;
    }
    return false;
  }

}
