/*
 * Binds a status screen's back button, title, subtitle, status text and two fixed labels to a
 * LocationViewModel. setVariable raises bit 1 and invalidateAll raises bit 2; executeBindings
 * consumes them, refreshing the view model's texts and locked-driven visibility on either bit, and
 * the click listener and fixed labels only on bit 2. A back button click pushes a null value into
 * the view model's clickEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.R;

import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import location.LocationViewModel;
import app.binding.BindingAdapters;

@SuppressWarnings("unchecked")
public final class SubscriptionStatusCopyBinding extends ToolbarBindingBase
    implements ClickCallbackListener.ClickCallback {

  /**
   * Ids with no binding expressions, placed at indices 7, 8 and 9 of the ten mapped views.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ClickCallbackListener clickListener;

  /**
   * Bit 1 is a new view model and bit 2 is a full setup.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 7);
    sViewsWithIds.put(R.id.guideline_end, 8);
    sViewsWithIds.put(R.id.locationPinImage, 9);
  }

  public SubscriptionStatusCopyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are collected first so they can be handed to the base class.
  private SubscriptionStatusCopyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6]);
    this.backButton.setTag(null);
    this.leftLabel.setTag(null);
    this.rightLabel.setTag(null);
    this.statusView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void onClick(int sourceId, View v) {
    LocationViewModel vm = viewModel;

    boolean vmDef = false;
    vmDef = vm != null;

    if (vmDef) {
      MutableLiveData m = vm.clickEvent;
      // The null value is the event itself: setting it notifies whoever observes clickEvent.
      m.setValue(null);
    }
  }

  @Override
  protected void executeBindings() {
    boolean booleanBinding = false;
    int stringBinding = 0;
    CharSequence k = null;
    CharSequence m = null;
    CharSequence visibile = null;

    long l = -1L;
    synchronized (this) {
      l = dirtyFlags;
      dirtyFlags = 0;
    }
    LocationViewModel vm = viewModel;
    // Either bit triggers the read. Without a view model, locked stays false and the three texts
    // stay null.
    if ((3L & l) != 0) {
      if (vm != null) {
        booleanBinding = vm.locked;
        k = vm.getTitleText();
        m = vm.getSubtitleText();
        visibile = vm.getStatusText();
      }

      boolean visibleTest = false;
      // Whether 8 or 4 is added, neither falls inside mask 2 or 3, so the steps below behave the
      // same.
      visibleTest = 0 != l;
      if (visibleTest) {
        l |= booleanBinding ? 8L : 4L;
      }

      // The status view gets VISIBLE (0) when locked and GONE (8) otherwise.
      int visibile2 = (booleanBinding) ? 0 : 8;
      stringBinding = visibile2;
    }
    // Static setup runs only on a full rebind; a new view model alone does not re-run it.
    if ((2L & l) != 0) {
      backButton.setOnClickListener(clickListener);
      BindingAdapters.setTextResource(leftLabel, R.string.subscriptions_outside_region);
      BindingAdapters.setTextResource(rightLabel, R.string.subscriptions_subscription_unavailable);
    }
    if ((l & 3L) != 0L) {
      TextViewBindings.setTextIfChanged(titleView, k);
      TextViewBindings.setTextIfChanged(subtitleView, m);
      TextViewBindings.setTextIfChanged(statusView, visibile);
      statusView.setVisibility(stringBinding);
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
      // A plain assignment forces a full pass, which also refreshes the texts because mask 3
      // contains 2.
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change can mark anything dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Variable id 11 is the view model; it marks bit 1 so that the texts and visibility are
      // redrawn.
      case 11:
        viewModel = (LocationViewModel) variable;
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }
    return false;
  }
}
