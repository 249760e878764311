/*
 * Renders one ScheduleItem as a card showing a title, episode name, show time, thumbnail and live
 * badge, recoloured by whether the item is on air. setVariable stores the item in bindingData and
 * raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings consumes both bits, derives
 * every colour, drawable and visibility from the flags isLive and isOnAir, then writes them to the
 * views held in the inherited fields. passwordLayout, emailLayout, confirmLayout, footer,
 * strengthView and actionButton receive the title, live badge, episode name, show time, thumbnail
 * and card colour respectively.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;
import app.schedule.items.ScheduleItem;

public final class LiveScheduleCardBinding extends CardFormBinding {
    public long dirtyFlags = -1L;
    
    public LiveScheduleCardBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }
    
    private LiveScheduleCardBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The argument order decides which inherited field holds which view: slot 0 is the card
        // and the fifth argument is left null. Reordering these moves views between fields.
        super(component, view, (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], null, (ImageView) bindings[1], (TextView) bindings[2]);
        ((MaterialCardView) this.actionButton).setTag(null);
        ((TextView) this.passwordLayout).setTag(null);
        ((TextView) this.emailLayout).setTag(null);
        ((TextView) this.confirmLayout).setTag(null);
        ((ImageView) this.strengthView).setTag(null);
        ((TextView) this.footer).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ScheduleItem obj = (ScheduleItem) this.bindingData;
        // Bit 0x1 (item set) and bit 0x2 (full rebind) both mean every item-derived value must be
        // recomputed.
        final long changed = dirty & 0x3L;
        int cardColor = 0;
        int liveVisibility = 0;
        String imageUrl;
        String caption;
        String title;
        String subtitle;
        int titleColor;
        int subtitleColor;
        Drawable liveBackground;
        int liveColor;
        int captionColor;
        if (changed != 0L) {
            boolean live;
            boolean onNow;
            if (obj != null) {
                live = obj.isLive;
                imageUrl = obj.thumbnail;
                onNow = obj.isOnAir;
                caption = obj.showTime;
                title = obj.title;
                subtitle = obj.episodeName;
            }
            else {
                // A null item binds as empty text, no image, not live and not on air, so the card
                // still gets the off-air colours and a hidden badge.
                live = false;
                onNow = false;
                subtitle = null;
                imageUrl = null;
                caption = null;
                title = null;
            }
            // Bits OR-ed into dirty from here on change only the local copy, because dirtyFlags
            // was already cleared. The view writes below test only 0x3 and 0x2.
            if (changed != 0L) {
                dirty |= live ? 0x80L : 0x40L;
            }
            if ((dirty & 0x3L) != 0x0L) {
                long withFlags;
                long extraFlag;
                if (onNow) {
                    withFlags = dirty | 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L;
                    extraFlag = 32768L;
                }
                else {
                    withFlags = dirty | 0x4L | 0x10L | 0x100L | 0x400L | 0x1000L;
                    extraFlag = 16384L;
                }
                dirty = withFlags | extraFlag;
            }
            // 8 is View.GONE. A live item keeps the initial 0, View.VISIBLE, so the badge shows.
            if (!live) {
                liveVisibility = 8;
            }
            final TextView titleView = (TextView) this.passwordLayout;
            // Worked case: isOnAir true gives dark_blue text on a white card with the onnow border
            // drawable. isOnAir false gives white_tint text on a dark_blue card with the plain
            // border drawable.
            titleColor = onNow ? ViewDataBinding.getColorFromResource(titleView, R.color.dark_blue) : ViewDataBinding.getColorFromResource(titleView, R.color.white_tint);
            final TextView captionView = (TextView) this.footer;
            captionColor = onNow ? ViewDataBinding.getColorFromResource(captionView, R.color.dark_blue) : ViewDataBinding.getColorFromResource(captionView, R.color.white_tint);
            final TextView subtitleView = (TextView) this.confirmLayout;
            subtitleColor = onNow ? ViewDataBinding.getColorFromResource(subtitleView, R.color.dark_blue) : ViewDataBinding.getColorFromResource(subtitleView, R.color.white_tint);
            liveBackground = ContextCompat.getDrawable(((TextView) this.emailLayout).getContext(),
                    onNow ? R.drawable.bg_schedule_live_border_rounded_onnow : R.drawable.bg_schedule_live_border_rounded);
            final TextView liveView = (TextView) this.emailLayout;
            liveColor = onNow ? ViewDataBinding.getColorFromResource(liveView, R.color.dark_blue) : ViewDataBinding.getColorFromResource(liveView, R.color.white_tint);
            cardColor = ViewDataBinding.getColorFromResource((MaterialCardView) this.actionButton, onNow ? R.color.white : R.color.dark_blue);
        }
        else {
            subtitleColor = 0;
            liveColor = 0;
            captionColor = 0;
            titleColor = 0;
            subtitle = null;
            liveBackground = null;
            imageUrl = null;
            caption = null;
            title = null;
        }
        // All view writes sit behind the same mask as the computation, so the zeroed locals from
        // the else branch are never applied.
        if ((dirty & 0x3L) != 0x0L) {
            ((MaterialCardView) this.actionButton).setCardBackgroundColor(cardColor);
            TextViewBindings.setTextIfChanged((TextView) this.passwordLayout, title);
            ((TextView) this.passwordLayout).setTextColor(titleColor);
            ((TextView) this.emailLayout).setBackground(liveBackground);
            ((TextView) this.emailLayout).setTextColor(liveColor);
            ((TextView) this.emailLayout).setVisibility(liveVisibility);
            TextViewBindings.setTextIfChanged((TextView) this.confirmLayout, subtitle);
            ((TextView) this.confirmLayout).setTextColor(subtitleColor);
            BindingAdapters.loadImage((ImageView) this.strengthView, imageUrl, null);
            TextViewBindings.setTextIfChanged((TextView) this.footer, caption);
            ((TextView) this.footer).setTextColor(captionColor);
        }
        // The badge text is a fixed resource, so it is set only on a full rebind, not each time
        // the item changes.
        if ((dirty & 0x2L) != 0x0L) {
            BindingAdapters.setTextResource((TextView) this.emailLayout, R.string.tvSchedule_live);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // This class registers no observable fields, so there is no field change to react to.
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers any pending item
            // change.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted. The cast throws ClassCastException if another type
        // arrives under that id.
        if (6 != n) {
            return false;
        }
        this.bindingData = (ScheduleItem) o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
        return true;
    }
}
