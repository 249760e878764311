/*
 * Binds one live-channel row to a LiveOverflowChannelItem. setVariable stores the item and sets a
 * dirty bit, and executeBindings later copies the item's time range, channel id and image URL into
 * the row and hands the whole item to BindingAdapters.bindChannelItem. dirtyFlags is shared by
 * these methods and is only read or written under the instance lock. Clicking the container runs
 * the item's channelClickHandler with its airing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.items.LiveOverflowChannelItem;
import app.listeners2.ClickCallbackListener;
import app.listeners2.ClickCallbackListener.ClickCallback;
import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;

import com.solmenia.mobile.R;

public final class ChannelItemBinding extends BaseBinding implements ClickCallback {

    /**
     * Maps the ids of views that have no binding expression to slots of the six-slot bindings
     * array, so mapBindings puts the live image in slot 4 and the guideline in slot 5.
     */
    public static final SparseIntArray VIEW_IDS_ARRAY_;
    public final ConstraintLayout container;
    public final ClickCallbackListener clickListener;
    public final TextView titleText;
    // Bit 0: data changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS_ARRAY_ = sparseIntArray;
        sparseIntArray.put(R.id.live_image, 4);
        sparseIntArray.put(R.id.guidelineInfo, 5);
    }

    public ChannelItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, VIEW_IDS_ARRAY_));
    }

    private ChannelItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[5], (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        ((TextView) this.bottomView).setTag((Object) null);
        ((ImageView) this.footerView2).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // 1 is the only listener id this binding creates, so onClick does not branch on its id
        // argument.
        this.clickListener = new ClickCallbackListener(this, 1);
        // Flags a full rebind so the first executeBindings attaches the click listener and fills
        // every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 rather than ORing it in; because executeBindings masks with 3, a full
            // rebind also refreshes all the data views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (6 != variableId) {
            return false;
        }
        this.data = (LiveOverflowChannelItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setVariable that runs while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveOverflowChannelItem mData = (LiveOverflowChannelItem) this.data;
        long dataDirty = dirty & 3;
        String timeRange = null;
        String channelId;
        String imageUrl;
        // When the item is null the strings stay null, so both texts are cleared and loadImage
        // receives a null URL along with the ic_watch drawable.
        if (dataDirty != 0 && mData != null) {
            timeRange = mData.timeRange;
            channelId = mData.channelId;
            imageUrl = mData.imageUrl;
        } else {
            channelId = null;
            imageUrl = null;
        }
        // The listener object is fixed at construction, so it is attached only on a full rebind,
        // not on each new item.
        if ((dirty & 2) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (dataDirty != 0) {
            BindingAdapters.bindChannelItem(this.container, mData);
            TextViewBindings.setTextIfChanged(this.titleText, timeRange);
            TextViewBindings.setTextIfChanged((TextView) this.bottomView, channelId);
            ImageView imageView = (ImageView) this.footerView2;
            BindingAdapters.loadImage(imageView, imageUrl, ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_watch));
        }
    }

    @Override
    public final void onClick(int _len, View itemView) {
        LiveOverflowChannelItem vh;
        LiveOverflowChannelItem mData = (LiveOverflowChannelItem) this.data;
        if (mData != null) {
            vh = mData;
        } else {
            return;
        }
        vh.channelClickHandler.invoke(vh.airing);
    }
}
