/*
 * Binds a PeriodCell to a layout of three text views. It copies the cell's title, subtitle and
 * detail text, applies its padding to both sides of each view and mirrors its selection state.
 * setVariable sets 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears those bits
 * under the lock and rebinds everything for either bit. The detail view is shown selected only
 * when the cell is both selected and enabled, while the title and subtitle follow selection alone.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.PeriodCell;
import app.text.PaddingUtils;
import app.text.TextViewBindings;

import com.solmenia.mobile.R;

public final class SelectableItemBinding extends app.databinding.HeaderTextBinding {

    /**
     * Starts at -1 until invalidateAll sets 0x2, and 0x1 means a new cell. Bits 0x4 and 0x8 are
     * added only to the local copy during a pass.
     */
    public long dirtyFlags = -1L;
    public SelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with no include table and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        ((TextView) this.iconView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false without side effects.
        if (6 == variableId) {
            this.viewModel = (PeriodCell) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemPaddingIntegralLeft = 0;
        java.lang.String itemSubtitle = null;
        java.lang.String itemDetailText = null;
        boolean itemSelected = false;
        PeriodCell item1 = (PeriodCell) this.viewModel;
        boolean itemSelectedIsEnabledIntegralLeftBooleanTrueBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null cell, every value keeps its default: null texts, padding 0 and not
                // selected.
                if (item1 != null) {
                    itemTitle = item1.title;
                    itemSubtitle = item1.subtitle;
                    itemPaddingIntegralLeft = item1.padding;
                    itemDetailText = item1.detailText;
                    itemSelected = item1.selected;
                }
            // 0x8 marks a selected item, 0x4 an unselected one
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // enabled is read only when the selected branch bit is set, so an unselected or null cell
        // counts as not enabled.
        boolean itemEnabled = (dirtyFlags & 0x8L) != 0 && item1 != null ? item1.enabled : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, selected true with enabled false gives false, and selected false gives
            // false whatever enabled is.
            itemSelectedIsEnabledIntegralLeftBooleanTrueBooleanFalse = itemSelected ? itemEnabled : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same padding value goes to the left and right of all three views. For example, a
            // padding of 16 sets 16 on both sides of each view.
            app.text.PaddingUtils.setPaddingLeftPx(this.titleView, itemPaddingIntegralLeft);
            app.text.PaddingUtils.setPaddingRightPx(this.titleView, itemPaddingIntegralLeft);
            TextViewBindings.setTextIfChanged(this.titleView, itemTitle);
            this.titleView.setSelected(itemSelected);
            app.text.PaddingUtils.setPaddingLeftPx(this.subtitleView, itemPaddingIntegralLeft);
            app.text.PaddingUtils.setPaddingRightPx(this.subtitleView, itemPaddingIntegralLeft);
            TextViewBindings.setTextIfChanged(this.subtitleView, itemSubtitle);
            this.subtitleView.setSelected(itemSelected);
            app.text.PaddingUtils.setPaddingLeftPx((TextView) this.iconView, itemPaddingIntegralLeft);
            app.text.PaddingUtils.setPaddingRightPx((TextView) this.iconView, itemPaddingIntegralLeft);
            TextViewBindings.setTextIfChanged((TextView) this.iconView, itemDetailText);
            ((TextView) this.iconView).setSelected(itemSelectedIsEnabledIntegralLeftBooleanTrueBooleanFalse);
        }
    }
}
