/*
 * Binds an episode card layout to a VodItem: thumbnail, director name, duration, availability
 * date, a lock icon and a card click that asks the item to play its episode. setVariable stores
 * the item and marks it dirty, and requestRebind schedules executeBindings. executeBindings
 * snapshots and clears the dirty bits under the object lock, then writes every view from the
 * current item. Bit 0x1 means the item was replaced and 0x2 means a full invalidation; only the
 * full invalidation also attaches the click listener. There are no observable fields, so a changed
 * item property shows only after the item is set again or invalidateAll runs.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.items.VodItem;
import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Episode;

public final class EpisodeCardBinding extends PlanCardBinding implements ClickCallbackListener.ClickCallback {
    /**
     * Tells mapBindings to put the view with id guidelineInfo into slot 7 of the bindings array,
     * since that view is found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView mboundView2;
    public final TextView titleText2;
    public final TextView subtitleText;
    public final ClickCallbackListener mCallback4;
    /**
     * Dirty bits: 0x1 means the view model was replaced and 0x2 means a full invalidation. The
     * constructor's -1 marks everything dirty until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guidelineInfo, 7);
    }

    public EpisodeCardBinding(DataBindingComponent dataBindingComponent, View root) {
        // The layout maps to 8 slots, 0 through 7, which the private constructor reads by index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds));
    }

    private EpisodeCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 5 go to the superclass, which exposes them as cardView, iconImage and
        // titleText.
        super(dataBindingComponent, root, (MaterialCardView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5]);
        MaterialCardView cardView = (MaterialCardView) bindings[1];
        Guideline guideline = (Guideline) bindings[7];
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view.
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText2 = (TextView) bindings[4];
        this.titleText2.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding under the root's dataBinding tag lets the binding be looked up
        // again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 routes clicks through the listener into onClick below.
        this.mCallback4 = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int callbackArg_0, final View callbackArg_1) {
        final VodItem viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.playItemHandler.invoke(viewModel.episode, viewModel.sectionId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // The layout observes nothing, so field-change notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setVariable that runs during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VodItem viewModel = this.viewModel;
        // n is nonzero when the item was replaced (0x1) or everything was invalidated (0x2).
        final long n = dirtyFlags & 0x3L;
        int iconVisibility = 0;
        String viewModelThumbnailUrl = null;
        String viewModelEpisodeFirstDirectorName = null;
        String viewModelDurationText;
        String viewModelAvailabilityDate;
        if (n != 0L) {
            boolean viewModelIsLocked;
            Episode viewModelEpisode;
            // With no item, every value stays null or false, so the texts are cleared, the
            // thumbnail falls back to the placeholder and the lock icon is hidden.
            if (viewModel != null) {
                viewModelIsLocked = viewModel.isLocked;
                viewModelEpisode = viewModel.episode;
                viewModelDurationText = viewModel.durationText;
                viewModelAvailabilityDate = viewModel.availabilityDate;
                viewModelThumbnailUrl = viewModel.thumbnailUrl;
            } else {
                viewModelIsLocked = false;
                viewModelEpisode = null;
                viewModelDurationText = null;
                viewModelAvailabilityDate = null;
            }
            if (n != 0L) {
                dirtyFlags |= viewModelIsLocked ? 0x8L : 0x4L;
            }
            // The lock icon is shown only for locked items.
            if (!viewModelIsLocked) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. For example, isLocked false
                // gives 8, which removes the icon from the layout.
                iconVisibility = 8;
            }
            if (viewModelEpisode != null) {
                // The director name comes from the episode, so an item without an episode leaves
                // titleText2 with null text.
                viewModelEpisodeFirstDirectorName = viewModelEpisode.getFirstDirectorName();
            }
        } else {
            viewModelDurationText = null;
            viewModelAvailabilityDate = null;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The listener is set only on a full invalidation. A new item does not need a new
            // listener because onClick reads the current item.
            this.cardView.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.iconImage.setVisibility(iconVisibility);
            final ImageView mboundView2 = this.mboundView2;
            // no_image_artwork is passed to the adapter along with the thumbnail URL, which is
            // null when no item is set.
            BindingAdapters.setImageUrl(mboundView2, viewModelThumbnailUrl, ContextCompat.getDrawable(mboundView2.getContext(), R.drawable.no_image_artwork));
            TextViewBindings.setTextIfChanged(this.titleText2, viewModelEpisodeFirstDirectorName);
            TextViewBindings.setTextIfChanged(this.subtitleText, viewModelDurationText);
            // titleText comes from the superclass and shows the availability date, while
            // titleText2 shows the director name.
            TextViewBindings.setTextIfChanged(this.titleText, viewModelAvailabilityDate);
        }
    }

    @Override
    public final boolean setVariable(final int bindingVariable, final Object value) {
        boolean variableSet = true;
        switch (bindingVariable) {
            // Variable id 6 is the VodItem. Any other id leaves the binding untouched and returns
            // false, and a value that is not a VodItem fails the cast.
            case 6: {
                this.viewModel = (VodItem) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                this.notifyPropertyChanged(6);
                this.requestRebind();
                variableSet = true;
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
}
