/*
 * Binds an episode card to a HighlightEpisodeItem. setVariable stores the item, and
 * executeBindings shows primaryImage only when the item is locked, loads the thumbnail, and writes
 * the first director's name, the duration and the availability date. On a full rebind the card and
 * the secondary image each get their own click listener, and both routes end in the item's
 * playItemHandler with the episode and the section id. dirtyFlags carries pending work from the
 * setters to executeBindings under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.items.HighlightEpisodeItem;
import app.listeners2.ClickCallbackListener;
import app.listeners2.ClickCallbackListener.ClickCallback;
import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Episode;

public final class EpisodeCardBinding3 extends CardBindingBase implements ClickCallback {

    public final ClickCallbackListener detailsListener;
    public final ClickCallbackListener playListener;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public EpisodeCardBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, null));
    }

    private EpisodeCardBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the card, two image views and a text view from slots 1, 4, 3 and
        // 6; the ConstraintLayout in slot 0 is only untagged.
        super(bindingComponent, view, (MaterialCardView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[6]);
        this.card.setTag((Object) null);
        this.primaryImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.thumbnail = (ImageView) bindings[2];
        this.thumbnail.setTag((Object) null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag((Object) null);
        this.secondaryImage.setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Listener ids 1 and 2 let onClick tell a card click apart from a secondary-image click.
        this.playListener = new ClickCallbackListener(this, 1);
        this.detailsListener = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // The cast throws for anything that is not a HighlightEpisodeItem; null is stored and
        // clears the card on the next pass.
        this.viewModel = (HighlightEpisodeItem) obj;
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
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HighlightEpisodeItem highlightEpisodeItem = this.viewModel;
        // Non-zero for a new item (bit 0) or a full rebind (bit 1); otherwise vis stays -1, but
        // the view block below is then skipped, so that value is never applied.
        long itemDirty = dirty & 3;
        int vis = -1;
        String directorName;
        String durationText;
        String availabilityDate;
        String imageUrl;
        if (itemDirty != 0) {
            boolean showLock;
            Episode episode;
            // A null item falls back to unlocked with no texts and no URL, so primaryImage is
            // hidden and the texts are cleared.
            if (highlightEpisodeItem != null) {
                showLock = highlightEpisodeItem.isLocked;
                episode = highlightEpisodeItem.episode;
                durationText = highlightEpisodeItem.durationText;
                availabilityDate = highlightEpisodeItem.availabilityDate;
                imageUrl = highlightEpisodeItem.imageUrl;
            } else {
                episode = null;
                showLock = false;
                durationText = null;
                availabilityDate = null;
                imageUrl = null;
            }
            if (itemDirty != 0) {
                if (showLock) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: isLocked true shows primaryImage, and false
            // removes it from the layout.
            vis = showLock ? 0 : 8;
            // getFirstDirectorName is called only when an episode is present; its result goes to
            // titleText.
            directorName = episode == null ? null : episode.getFirstDirectorName();
        } else {
            imageUrl = null;
            directorName = null;
            durationText = null;
            availabilityDate = null;
        }
        if ((dirty & 2) != 0) {
            // The card click goes to playListener (id 1) and the secondary image to
            // detailsListener (id 2).
            this.card.setOnClickListener(this.playListener);
            this.secondaryImage.setOnClickListener(this.detailsListener);
        }
        if ((dirty & 3) != 0) {
            this.primaryImage.setVisibility(vis);
            ImageView imageView = this.thumbnail;
            BindingAdapters.loadImage(imageView, imageUrl, ContextCompat.getDrawable(imageView.getContext(), R.drawable.no_image_artwork));
            TextViewBindings.setTextIfChanged(this.titleText, directorName);
            TextViewBindings.setTextIfChanged(this.subtitleText, durationText);
            TextViewBindings.setTextIfChanged(this.titleView, availabilityDate);
        }
    }

    @Override
    public final void onClick(int _len, View itemView) {
        HighlightEpisodeItem highlightEpisodeItem;
        Episode episode;
        // Each of the two ids checks that an item and its episode exist and returns silently
        // otherwise; any other id is ignored.
        if (_len == 1) {
            highlightEpisodeItem = this.viewModel;
            if (!(highlightEpisodeItem != null)) {
                return;
            }
            episode = highlightEpisodeItem.episode;
            if (episode == null) {
                return;
            }
        } else if (_len != 2) {
            return;
        } else {
            highlightEpisodeItem = this.viewModel;
            if (!(highlightEpisodeItem != null)) {
                return;
            }
            episode = highlightEpisodeItem.episode;
            if (episode == null) {
                return;
            }
        }
        // Both listener ids reach this call, so the card and the secondary image run the same
        // playItemHandler with the episode and the item's sectionId.
        highlightEpisodeItem.playItemHandler.invoke(episode, highlightEpisodeItem.sectionId);
    }
}
