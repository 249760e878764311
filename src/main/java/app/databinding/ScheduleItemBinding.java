/*
 * Binds one ScheduleItem to a schedule card and restyles the card by whether the item is on air.
 * setVariable stores the item and sets an item bit, invalidateAll sets a full-refresh bit, and
 * both request a rebind; executeBindings then snapshots and clears the bits, reads the item's
 * fields and pushes texts, colors, a background drawable, a visibility and an image URL into views
 * held by CardFormBinding. The flag word is read and written only under this object's lock, so a
 * setter and a rebind cannot lose each other's bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.schedule.items.ScheduleItem;
import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;

public final class ScheduleItemBinding extends CardFormBinding {

    /**
     * Slot 7 of the mapBindings array receives schedule_text_container, a view found by id rather
     * than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_text_container, 7);
    }

    /**
     * Bit 0x1 marks a changed item and 0x2 a full refresh; the initial -1 is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 slots from the inflated tree, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order CardFormBinding's constructor takes them: the card, three
        // text views, the slot-7 layout, the image and a fourth text view.
        super(bindingComponent, root, (MaterialCardView) bindings[1], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5], (ConstraintLayout) bindings[7], (ImageView) bindings[2], (TextView) bindings[3]);
        // Clearing the binding tags mapBindings used to find each view frees those tags once
        // lookup is done.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.passwordLayout).setTag(null);
        this.emailLayout.setTag(null);
        ((TextView) this.confirmLayout).setTag(null);
        ((ImageView) this.strengthView).setTag(null);
        ((TextView) this.footer).setTag(null);
        // Tagging the root with this binding lets the binding be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // The first pass applies the fixed live label and, with no item set yet, the off-air
        // defaults.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false. Bit 0x1 reruns the item
        // block but not the fixed label. A null item is accepted and binds the defaults, while a
        // non-ScheduleItem throws ClassCastException at the cast.
        if (6 == variableId) {
            this.bindingData = (ScheduleItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x2 alone already passes the 0x3 item mask, so a full refresh
            // covers any pending item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock means a setVariable arriving mid-pass sets a fresh bit and
            // gets its own pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        boolean viewModelIsVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowContentTitleAndroidColorDarkBlueContentTitleAndroidColorWhiteTint = 0;
        Drawable viewModelIsOnNowAndroidxAppCompatAppCompatResourcesGetDrawableEmailLayoutGetContextR_drawableBgScheduleLiveBorderRoundedOnnowAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowEmailLayoutGetContextR_drawableBgScheduleLiveBorderRounded = null;
        int viewModelIsOnNowAndroidColorDarkBlueTitleAndroidColorWhiteTint = 0;
        String viewModelSubtitle = null;
        String viewModelTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowEmailLayoutTextColorAndroidColorDarkBlueEmailLayoutTextColorAndroidColorWhiteTint = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowActionButtonCardBackgroundColorAndroidColorWhiteActionButtonCardBackgroundColorAndroidColorDarkBlue = 0;
        ScheduleItem viewModel = (ScheduleItem) bindingData;
        String viewModelTitle = null;
        int viewModelIsOnNowTimeTextColorAndroidColorDarkBlueTimeTextColorAndroidColorWhiteTint = 0;
        int viewModelIsVisibleVISIBLEGONE = 0;
        boolean viewModelIsOnNow = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // isLive drives the badge visibility, isOnAir every color and the badge
                // background, thumbnail the image URL, and showTime, episodeName and title the
                // three texts. A null item leaves all defaults: null texts, badge GONE and every
                // off-air color.
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isLive;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.thumbnail;
                    // read viewModel.isOnNow
                    viewModelIsOnNow = viewModel.isOnAir;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.time
                    viewModelTime = viewModel.showTime;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.episodeName;
                }
                // These branch bits are ORed into the local copy only and never reach mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsOnNow) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            // read viewModel.isVisible ? View.VISIBLE : View.GONE
            viewModelIsVisibleVISIBLEGONE = viewModelIsVisible ? View.VISIBLE : View.GONE;
            // read viewModel.isOnNow ? @color/dark_blue : @color/white_tint
            viewModelIsOnNowTimeTextColorAndroidColorDarkBlueTimeTextColorAndroidColorWhiteTint = viewModelIsOnNow ? ViewDataBinding.getColorFromResource(((TextView) this.passwordLayout), R.color.dark_blue) : ViewDataBinding.getColorFromResource(((TextView) this.passwordLayout), R.color.white_tint);
            // read viewModel.isOnNow ? @color/dark_blue : @color/white_tint
            viewModelIsOnNowAndroidColorDarkBlueTitleAndroidColorWhiteTint = viewModelIsOnNow ? ViewDataBinding.getColorFromResource(((TextView) this.confirmLayout), R.color.dark_blue) : ViewDataBinding.getColorFromResource(((TextView) this.confirmLayout), R.color.white_tint);
            // read viewModel.isOnNow ? @color/dark_blue : @color/white_tint
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowContentTitleAndroidColorDarkBlueContentTitleAndroidColorWhiteTint = viewModelIsOnNow ? ViewDataBinding.getColorFromResource(((TextView) this.footer), R.color.dark_blue) : ViewDataBinding.getColorFromResource(((TextView) this.footer), R.color.white_tint);
            // read viewModel.isOnNow ? @drawable/bg_schedule_live_border_rounded_onnow : @drawable/bg_schedule_live_border_rounded
            viewModelIsOnNowAndroidxAppCompatAppCompatResourcesGetDrawableEmailLayoutGetContextR_drawableBgScheduleLiveBorderRoundedOnnowAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowEmailLayoutGetContextR_drawableBgScheduleLiveBorderRounded = ContextCompat.getDrawable(this.emailLayout.getContext(), viewModelIsOnNow ? R.drawable.bg_schedule_live_border_rounded_onnow :R.drawable.bg_schedule_live_border_rounded);
            // read viewModel.isOnNow ? @color/dark_blue : @color/white_tint
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowEmailLayoutTextColorAndroidColorDarkBlueEmailLayoutTextColorAndroidColorWhiteTint = viewModelIsOnNow ? ViewDataBinding.getColorFromResource(this.emailLayout, R.color.dark_blue) : ViewDataBinding.getColorFromResource(this.emailLayout, R.color.white_tint);
            // read viewModel.isOnNow ? @color/white : @color/dark_blue
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowActionButtonCardBackgroundColorAndroidColorWhiteActionButtonCardBackgroundColorAndroidColorDarkBlue = ViewDataBinding.getColorFromResource(this.actionButton, viewModelIsOnNow ? R.color.white : R.color.dark_blue);
        }
        // Colors resolve through each target view's context. The card background inverts the text
        // scheme: on air gives a white card with dark_blue texts, off air a dark_blue card with
        // white_tint texts.
        if ((dirtyFlags & 0x3L) != 0) {
            ((MaterialCardView) this.actionButton).setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowActionButtonCardBackgroundColorAndroidColorWhiteActionButtonCardBackgroundColorAndroidColorDarkBlue);
            TextViewBindings.setTextIfChanged(((TextView) this.passwordLayout), viewModelTime);
            ((TextView) this.passwordLayout).setTextColor(viewModelIsOnNowTimeTextColorAndroidColorDarkBlueTimeTextColorAndroidColorWhiteTint);
            // The badge background is loaded with emailLayout's own context and switches to the
            // onnow border on air; GONE when isLive is false also removes the badge from layout.
            this.emailLayout.setBackground(viewModelIsOnNowAndroidxAppCompatAppCompatResourcesGetDrawableEmailLayoutGetContextR_drawableBgScheduleLiveBorderRoundedOnnowAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowEmailLayoutGetContextR_drawableBgScheduleLiveBorderRounded);
            ((TextView) this.emailLayout).setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowEmailLayoutTextColorAndroidColorDarkBlueEmailLayoutTextColorAndroidColorWhiteTint);
            this.emailLayout.setVisibility(viewModelIsVisibleVISIBLEGONE);
            TextViewBindings.setTextIfChanged(((TextView) this.confirmLayout), viewModelSubtitle);
            ((TextView) this.confirmLayout).setTextColor(viewModelIsOnNowAndroidColorDarkBlueTitleAndroidColorWhiteTint);
            BindingAdapters.setImageUrl(((ImageView) this.strengthView), viewModelImageUrl, null);
            TextViewBindings.setTextIfChanged(((TextView) this.footer), viewModelTitle);
            ((TextView) this.footer).setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOnNowContentTitleAndroidColorDarkBlueContentTitleAndroidColorWhiteTint);
        }
        // The badge string never depends on the item, so only a full refresh sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextResource((TextView) this.emailLayout, R.string.tvSchedule_live);
        }
    }
}
