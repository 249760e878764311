/*
 * Binds a status screen with a back button, a title, a subtitle, a status text and two fixed
 * labels to a LocationViewModel. There are only two dirty bits: 1 when setVariable supplies a view
 * model and 2 for a full rebind from invalidateAll. executeBindings reads the texts and the locked
 * flag on either bit, and it sets the click listener and the fixed label texts only on bit 2. A
 * back button click feeds the view model's clickEvent.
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
public final class SubscriptionStatusBinding extends ToolbarBindingBase implements ClickCallbackListener.ClickCallback {

  /**
   * Three layout ids with no expressions, held at indices 7 to 9 of the ten mapped views so that
   * the mapping step still finds them.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ClickCallbackListener clickListener;

  /**
   * Bits: 1 view model, 2 full setup.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 7);
    sViewsWithIds.put(R.id.guideline_end, 8);
    sViewsWithIds.put(R.id.locationPinImage, 9);
  }

  public SubscriptionStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are collected first so they can be handed to the base class.
  private SubscriptionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
      // Setting null on clickEvent notifies its observers; the value carries no data, so the call
      // itself is the signal.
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
    // 3 is 1|2. A null view model leaves locked false and all three texts null.
    if ((3L & l) != 0) {
      if (vm != null) {
        booleanBinding = vm.locked;
        k = vm.getTitleText();
        m = vm.getSubtitleText();
        visibile = vm.getStatusText();
      }

      boolean visibleTest = false;
      // The extra bit, 8 when locked or 4 when not, lies outside masks 2 and 3, so it changes none
      // of the steps below.
      visibleTest = 0 != l;
      if (visibleTest) {
        l |= booleanBinding ? 8L : 4L;
      }

      // 0 and 8 are View.VISIBLE and View.GONE, so the status text shows only while locked.
      int visibile2 = (booleanBinding) ? 0 : 8;
      stringBinding = visibile2;
    }
    // The listener and fixed label texts are set only on a full rebind, not when the view model
    // changes.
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
      // Assigning 2 rather than OR-ing makes the next pass a full one; mask 3 includes 2, so the
      // texts are read as well.
      this.dirtyFlags = 2L;
    }

    requestRebind();
  }

  /**
   * No LiveData is registered here, so updates come only through setVariable or invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Id 11 carries the view model; bit 1 redraws the texts and the visibility but not the
      // static setup.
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
