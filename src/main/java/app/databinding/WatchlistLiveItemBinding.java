/*
 * Binds a LiveViewItem onto a watch-tab live row made of a header include, a player frame holding
 * player, error-player, errors-overlay and cards includes, a play button and a banner image.
 * setVariable stores the item, sets bit 8 and requests a rebind. executeBindings then derives
 * visibility flags, banner colour and banner URL from the item, pushes them into views and
 * includes, and flushes each include's pending bindings. Clicks reach onClick through two
 * ClickCallbackListener ids. The banner path builds a VIEW intent, sends analytics and hands the
 * intent to the item's callback. The play path gathers playback and airing fields into the item's
 * full-screen player callback.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsAction;
import app.base.ApplicationBase;
import app.binding.BindingAdapters;
import app.items.LiveViewItem;
import app.listeners2.ClickCallbackListener;

import com.adobe.marketing.mobile.MobileCore;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Airing;
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse;
import com.solmenia.networking.model.quickplay.QuickPlaySignedPlayBackResponse;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.FrontBanner;

public final class WatchlistLiveItemBinding extends HeaderBindingBase implements ClickCallbackListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ImageButton actionButton;
    public final TextViewModelBaseBinding errorsOverlayBinding;
    public final ProviderImagesBindingBase headerBinding;
    public final ImageView backgroundImage;
    public final FrameLayout playerContainer;
    public final ClickCallbackListener posterClickListener;
    public final ClickCallbackListener buttonClickListener;
    /**
     * The bits are 1, 2 and 4 for the cards, error-player and player includes, 8 for the item and
     * 16 for a full refresh. The -1 start is replaced by 16 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // There are 11 slots: 0 is the root FrameLayout, 1 the ConstraintLayout, 2 and 3 the
        // button and image, 4 to 8 the includes, and 9 and 10 the id-only guidelines.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"watchlist_live_item_header"}, new int[]{4}, new int[]{R.layout.watchlist_live_item_header});
        // The header include sits directly under the root in slot 0, while the four player-area
        // includes are nested inside the ConstraintLayout in slot 1.
        includedLayouts.setIncludes(1, new String[]{"watchlist_live_item_player", "watchlist_live_item_error_player", "watchlist_live_item_errors_overlay", "watchlist_live_item_cards"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.watchlist_live_item_player, R.layout.watchlist_live_item_error_player, R.layout.watchlist_live_item_errors_overlay, R.layout.watchlist_live_item_cards});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineInfo, 9);
        sparseIntArray.put(R.id.guidelinePlayer, 10);
    }

    public WatchlistLiveItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private WatchlistLiveItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives the cards include (8), the error-player include (6), the
        // ConstraintLayout (1) and the player include (5). The remaining includes and views are
        // assigned to fields below.
        super(dataBindingComponent, view, (WatchListBinding3) bindings[8], (FrameBaseBinding) bindings[6], (ConstraintLayout) bindings[1], (SimpleFrameBinding) bindings[5]);
        WatchListBinding3 watchListBinding3 = this.titleSlot;
        if (watchListBinding3 != null) {
            // Each include is linked back to this binding, so rebind requests raised inside an
            // include are routed through this binding.
            watchListBinding3.mContainingBinding = this;
        }
        FrameBaseBinding frameBaseBinding = this.contentList;
        if (frameBaseBinding != null) {
            frameBaseBinding.mContainingBinding = this;
        }
        this.rootLayout.setTag((Object) null);
        ProviderImagesBindingBase providerImagesBindingBase = (ProviderImagesBindingBase) bindings[4];
        this.headerBinding = providerImagesBindingBase;
        if (providerImagesBindingBase != null) {
            providerImagesBindingBase.mContainingBinding = this;
        }
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.playerContainer = frameLayout;
        frameLayout.setTag((Object) null);
        TextViewModelBaseBinding errorsOverlay = (TextViewModelBaseBinding) bindings[7];
        this.errorsOverlayBinding = errorsOverlay;
        if (errorsOverlay != null) {
            errorsOverlay.mContainingBinding = this;
        }
        ImageButton imageButton = (ImageButton) bindings[2];
        this.actionButton = imageButton;
        imageButton.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[3];
        this.backgroundImage = imageView;
        imageView.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.footerView;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Id 2 is the banner image and id 1 the play button. onClick switches on these values.
        this.posterClickListener = new ClickCallbackListener(this, 2);
        this.buttonClickListener = new ClickCallbackListener(this, 1);
        // invalidateAll sets bit 16 and requests the first bind, which also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                // A click that arrives before an item is set does nothing.
                LiveViewItem liveViewItem = this.item;
                if (liveViewItem != null) {
                    Configuration configuration = liveViewItem.applicationBase.configuration;
                    FrontBanner frontBanner;
                    String str;
                    if (configuration != null && (frontBanner = configuration.frontBanner) != null) {
                        str = frontBanner.destinationUrl;
                    } else {
                        str = null;
                    }
                    // The VIEW intent is built from the banner's destination URL. It is passed to
                    // onBannerClickedCallback even when the image URL is missing and no analytics
                    // were sent.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    ApplicationBase applicationBase = liveViewItem.applicationBase;
                    Configuration configuration2 = applicationBase.configuration;
                    if (configuration2 != null) {
                        FrontBanner frontBanner2 = configuration2.frontBanner;
                        if (frontBanner2 != null) {
                            String imageUrl = frontBanner2.imageUrl;
                            if (imageUrl != null) {
                                Context applicationContext = applicationBase.getApplicationContext();
                                String action = AnalyticsAction.WATCH_TAB_BANNER_AD.getAction();
                                // the event label is cut out of the banner image URL
                                String substring = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                                String substring2 = substring.lastIndexOf(".") >= 0 ? substring.substring(0, substring.lastIndexOf(".")) : substring;
                                String event = action + " " + substring2;
                                // The same event string goes to both trackers. Only the Segment
                                // call is wrapped in the try below.
                                MobileCore.trackAction(event, null);
                                com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
                                // Segment is called only when an application context exists, and
                                // always with an empty Properties object.
                                if (applicationContext != null) {
                                    try {
                                        com.segment.analytics.Analytics.with(applicationContext).track(event, properties);
                                    } catch (Exception e) {
                                        // analytics failures do not block opening the banner
                                    }
                                }
                            }
                        }
                    }
                    liveViewItem.onBannerClickedCallback.invoke(intent);
                }
            }
        } else {
            LiveViewItem liveViewItem2 = this.item;
            // Playback starts only when an item exists and it reports no playback error. Otherwise
            // the click is ignored.
            if (liveViewItem2 != null && !liveViewItem2.hasPlaybackError()) {
                QuickPlayPlayBackURLResponse quickPlayPlayBackURLResponse = liveViewItem2.playbackResponse;
                QuickPlaySignedPlayBackResponse quickPlaySignedPlayBackResponse;
                String contentUrl;
                // Any missing link in playbackResponse.data.contentURL collapses to an empty
                // string. channelId, programId and statusLine below follow the same rule.
                if (quickPlayPlayBackURLResponse == null || (quickPlaySignedPlayBackResponse = quickPlayPlayBackURLResponse.data) == null || (contentUrl = quickPlaySignedPlayBackResponse.contentURL) == null) {
                    contentUrl = "";
                }
                Airing currentAiring = liveViewItem2.currentAiring;
                String channelId;
                if (currentAiring == null || (channelId = currentAiring.channelId) == null) {
                    channelId = "";
                }
                String programId;
                if (currentAiring == null || (programId = currentAiring.getProgramId()) == null) {
                    programId = "";
                }
                Airing selectedAiring = liveViewItem2.selectedAiring;
                // The title and secondary name come from selectedAiring, not currentAiring. They
                // default to empty only when selectedAiring is null, so a null from the getter is
                // passed on as null.
                String fallbackTitle = selectedAiring != null ? selectedAiring.getFallbackTitle() : "";
                Double duration = liveViewItem2.getAiringDurationSeconds();
                Airing selectedAiring2 = liveViewItem2.selectedAiring;
                String secondaryName = selectedAiring2 != null ? selectedAiring2.getSecondaryName() : "";
                Airing currentAiring2 = liveViewItem2.currentAiring;
                String statusLine;
                if (currentAiring2 == null || (statusLine = currentAiring2.getStatusLine()) == null) {
                    statusLine = "";
                }
                Airing currentAiring3 = liveViewItem2.currentAiring;
                // isGame, broadcastType, rating, leadName and both dates stay null when there is
                // no current airing, instead of defaulting to empty.
                Boolean isGame = currentAiring3 != null ? Boolean.valueOf(currentAiring3.isGame()) : null;
                Airing currentAiring4 = liveViewItem2.currentAiring;
                String broadcastType = currentAiring4 != null ? currentAiring4.getBroadcastType() : null;
                Airing currentAiring5 = liveViewItem2.currentAiring;
                String rating = currentAiring5 != null ? currentAiring5.getRating() : null;
                Airing currentAiring6 = liveViewItem2.currentAiring;
                String leadName = currentAiring6 != null ? currentAiring6.getLeadName() : null;
                Airing currentAiring7 = liveViewItem2.currentAiring;
                // The callback takes 13 positional arguments in this order: URL, channel, program,
                // title, duration, secondary name, status line, isGame, broadcast type, rating,
                // lead name, airing date and start date.
                liveViewItem2.onFullScreenPlayer.invoke(contentUrl, channelId, programId, fallbackTitle, duration, secondaryName, statusLine, isGame, broadcastType, rating, leadName, currentAiring7 != null ? currentAiring7.airingDate : null, currentAiring7 != null ? currentAiring7.getAiringStartDate() : null);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveViewItem liveViewItem = this.item;
        // 24 is 16|8: the item-derived values are recomputed only when the item is replaced or on
        // a full refresh. Include bits 1, 2 and 4 never reach this block.
        long j2 = j & 24;
        boolean hasCards;
        String bannerColor;
        String bannerImageUrl;
        boolean hasPlaybackError;
        Exception playbackException;
        boolean showHeader;
        int bannerVisibility;
        if (j2 != 0) {
            boolean searchViewShowing;
            boolean hasBanner;
            if (liveViewItem != null) {
                searchViewShowing = liveViewItem.searchViewShowing;
                // A non-null item is assumed to have a non-null items list and applicationBase,
                // since both are dereferenced here without checks.
                hasCards = !liveViewItem.items.isEmpty();
                Configuration configuration = liveViewItem.applicationBase.configuration;
                FrontBanner frontBanner;
                if (configuration != null && (frontBanner = configuration.frontBanner) != null) {
                    bannerColor = frontBanner.backgroundColor;
                } else {
                    bannerColor = null;
                }
                FrontBanner frontBanner2;
                if (configuration != null && (frontBanner2 = configuration.frontBanner) != null) {
                    bannerImageUrl = frontBanner2.imageUrl;
                } else {
                    bannerImageUrl = null;
                }
                // An absent banner image URL is replaced by an empty string before it reaches
                // loadImage.
                if (bannerImageUrl == null) {
                    bannerImageUrl = "";
                }
                hasPlaybackError = liveViewItem.hasPlaybackError();
                Configuration configuration2 = liveViewItem.applicationBase.configuration;
                FrontBanner frontBanner3;
                String imageUrl;
                // A banner counts as present only if its image URL is non-null and non-empty. For
                // example, an imageUrl of "" gives hasBanner false and bannerVisibility GONE.
                hasBanner = configuration2 != null && (frontBanner3 = configuration2.frontBanner) != null
                        && (imageUrl = frontBanner3.imageUrl) != null && imageUrl.length() > 0;
                playbackException = liveViewItem.playbackError;
            } else {
                playbackException = null;
                hasBanner = false;
                searchViewShowing = false;
                hasCards = false;
                bannerImageUrl = null;
                bannerColor = null;
                hasPlaybackError = false;
            }
            if (j2 != 0) {
                // records which banner state was bound
                j |= hasBanner ? 64 : 32;
            }
            // The header is flagged for display only while the search view is not showing.
            showHeader = !searchViewShowing;
            bannerVisibility = hasBanner ? View.VISIBLE : View.GONE;
        } else {
            showHeader = false;
            playbackException = null;
            bannerVisibility = View.VISIBLE;
            hasCards = false;
            bannerImageUrl = null;
            bannerColor = null;
            hasPlaybackError = false;
        }
        // Each include root gets its own flag through setViewState: hasCards for the cards,
        // showHeader for the header and hasPlaybackError for the overlay. The action button gets
        // playbackError == null, which is read directly from the field rather than through
        // hasPlaybackError().
        if ((j & 24) != 0) {
            this.titleSlot.setModel(liveViewItem);
            BindingAdapters.setViewState(this.titleSlot.getRoot(), hasCards);
            BindingAdapters.setViewState(this.headerBinding.getRoot(), showHeader);
            this.headerBinding.setProvider(liveViewItem);
            this.errorsOverlayBinding.setViewModel(liveViewItem);
            BindingAdapters.setViewState(this.errorsOverlayBinding.getRoot(), hasPlaybackError);
            BindingAdapters.setViewState(this.actionButton, playbackException == null);
            // A null colour leaves whatever background colour the image view already had, while
            // the visibility and image below are still updated.
            if (bannerColor != null) {
                this.backgroundImage.setBackgroundColor(Color.parseColor(bannerColor));
            }
            this.backgroundImage.setVisibility(bannerVisibility);
            // The banner is loaded with no placeholder drawable.
            BindingAdapters.loadImage(this.backgroundImage, bannerImageUrl, null);
        }
        // Listeners are attached only on a full refresh. They read item at click time, so
        // replacing the item does not require attaching them again.
        if ((j & 16) != 0) {
            this.actionButton.setOnClickListener(this.buttonClickListener);
            this.backgroundImage.setOnClickListener(this.posterClickListener);
        }
        // All five includes are flushed on every pass, so changes inside an include are applied
        // even when none of this binding's masks match.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.contentList);
        executeBindingsOn(this.errorsOverlayBinding);
        executeBindingsOn(this.titleSlot);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local ids 0, 1 and 2 are the cards, error-player and player includes, and they set bits
        // 1, 2 and 4. No mask in executeBindings tests these bits, so they only trigger a pass
        // that flushes the includes.
        if (i == 0) {
            WatchListBinding3 watchListBinding3 = (WatchListBinding3) obj;
            // Only a whole-object change (field id 0) is accepted. Other field ids return false
            // and leave the flags unchanged.
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            FrameBaseBinding frameBaseBinding = (FrameBaseBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            SimpleFrameBinding simpleFrameBinding = (SimpleFrameBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The row has pending work if its own flags are set or if any of the five includes has
        // pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.contentList.hasPendingBindings()) {
            return true;
        }
        if (this.errorsOverlayBinding.hasPendingBindings()) {
            return true;
        }
        if (this.titleSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing is enough, because bit 16 selects both the item
            // block and the listener block. Each include is also invalidated so that it rebinds
            // completely.
            this.dirtyFlags = 16;
        }
        this.headerBinding.invalidateAll();
        this.footerView.invalidateAll();
        this.contentList.invalidateAll();
        this.errorsOverlayBinding.invalidateAll();
        this.titleSlot.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include gets the same lifecycle owner as this binding, so any LiveData bound
        // inside them follows this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.contentList.setLifecycleOwner(lifecycleOwner);
        this.errorsOverlayBinding.setLifecycleOwner(lifecycleOwner);
        this.titleSlot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is accepted. The object must be a LiveViewItem or the cast throws
        // ClassCastException.
        if (6 != i) {
            return false;
        }
        this.item = (LiveViewItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
