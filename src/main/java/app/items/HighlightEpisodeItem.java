/*
 * Builds the display data for one highlighted episode row once, in the constructor, so binding the
 * row needs no further work. It takes a section id, the episode, a play callback, an image width
 * and a free-package id. From these it derives a lock flag, a duration label, a formatted
 * availability date and a poster URL, and fixes the layout. The play callback is only stored here,
 * for the view to call later.
 */
package app.items;

import app.account.UserAccount;
import app.adapter.ListItem;
import app.subscription.SubscriptionHelper;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Episode;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;

public final class HighlightEpisodeItem implements ListItem {
    public final String sectionId;
    public final Episode episode;
    public final Function2<Episode, String, Unit> playItemHandler;
    public final int layoutId;
    public final boolean isLocked;
    public final String durationText;
    public final String availabilityDate;
    public final String imageUrl;

    public HighlightEpisodeItem(String sectionId, Episode episode, Function2<? super Episode, ? super String, Unit> playItemHandler, String imageSize, String freeInPackage) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(playItemHandler, "playItemHandler");
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        Intrinsics.checkNotNullParameter(freeInPackage, "freeInPackage");
        this.sectionId       = sectionId;
        this.episode         = episode;
        this.playItemHandler = (Function2<Episode, String, Unit>) playItemHandler;
        boolean subscribed   = UserAccount.INSTANCE.hasBillingSubscription();
        // The row is locked only when the account has no billing subscription and the episode does
        // not match the given free package; a subscriber sees every episode unlocked. The episode
        // itself is not null-checked, so a null episode fails here with a NullPointerException.
        this.isLocked        = !subscribed && !episode.hasFreePackageMatch(freeInPackage);
        this.layoutId        = R.layout.item_watchlist_highlight;

        Number runTime = episode.getVideoRunTime();
        // When the episode has no run time the label is the empty string rather than a formatted
        // zero.
        this.durationText = (runTime != null) ? SubscriptionHelper.INSTANCE.formatDuration(runTime.longValue()) : "";

        // ISO_DATE_TIME accepts a value without an offset, but Instant.from then throws a
        // DateTimeException, so the start date string must carry a zone or offset. The result is
        // rendered with a full month name, a two-digit day and a four-digit year.
        Date date = Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(episode.getCatalogAvailabilityStartDateTime())));
        Intrinsics.checkNotNullExpressionValue(date, "from(Instant.from(DateTi\u2026ilabilityStartDateTime)))");
        this.availabilityDate = DateUtils.format(date, "MMMM dd, yyyy");

        String url = "";
        Collection<String> assets = episode.getImageAssets();
        if (!((assets == null || assets.isEmpty()))) {
            // Prefer the known aspect ratios in this order, else the first asset.
            String assetId = episode.getImageAssets().contains("0-1x1") ? "0-1x1" :
                    episode.getImageAssets().contains("0-3x4") ? "0-3x4" :
                            episode.getImageAssets().contains("0-2x3") ? "0-2x3" :
                                    episode.getImageAssets().contains("0-16x9") ? "0-16x9" :
                                            episode.getImageAssets().contains("0-4x3") ? "0-4x3" :
                                                    episode.getImageAssets().get(0);
            // For example, assets ["0-16x9", "0-2x3"] pick "0-2x3", because 2x3 comes before 16x9
            // in the order. The URL is built from the episode id and that asset id, with the width
            // appended as a query value. With no assets at all, imageUrl stays the empty string.
            url = "https://images.cdn.example/image/" + episode.getId() + '/' + assetId + ".jpg?width=" + imageSize;
        }
        this.imageUrl = url;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
