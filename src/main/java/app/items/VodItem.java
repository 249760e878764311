/*
 * Builds the data for a regular episode row in a video-on-demand section. It derives the same lock
 * flag, duration label and availability date as the highlight row, but uses its own layout. Its
 * thumbnail URL comes from the episode's own buildImageUrl with the given width, rather than from
 * an aspect-ratio choice made here.
 */
package app.items;

import app.account.UserAccount;
import app.adapter.ListItem;
import app.subscription.SubscriptionHelper;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Episode;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;

public final class VodItem implements ListItem {
    public final String sectionId;
    public final Episode episode;
    public final Function2<Episode, String, Unit> playItemHandler;
    public final int layoutId;

    public final boolean isLocked;
    public final String durationText;
    public final String availabilityDate;
    public final String thumbnailUrl;

    public VodItem(String sectionId, Episode episode, Function2<? super Episode, ? super String, Unit> playItemHandler, String imageSize, String freeInPackage) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(playItemHandler, "playItemHandler");
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        Intrinsics.checkNotNullParameter(freeInPackage, "freeInPackage");
        this.sectionId        = sectionId;
        this.episode          = episode;
        this.playItemHandler  = (Function2<Episode, String, Unit>) playItemHandler;
        boolean subscribed = UserAccount.INSTANCE.hasBillingSubscription();
        // The row is locked only for accounts with no billing subscription whose free-package id
        // does not match the episode. The episode is dereferenced without a null check.
        this.isLocked         = !subscribed && !episode.hasFreePackageMatch(freeInPackage);
        this.layoutId         = R.layout.item_watchlist_vod;
        Number runTime        = episode.getVideoRunTime();
        this.durationText     = (runTime != null) ? SubscriptionHelper.INSTANCE.formatDuration(runTime.longValue()) : "";

        // The availability start string must be an ISO date-time with an offset or zone, or
        // Instant.from throws a DateTimeException and no item is built.
        Date catalogDate = Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(episode.getCatalogAvailabilityStartDateTime())));
        Intrinsics.checkNotNullExpressionValue(catalogDate, "from(Instant.from(DateTi\u2026ilabilityStartDateTime)))");
        this.availabilityDate = DateUtils.format(catalogDate, "MMMM dd, yyyy");
        // The width string is passed straight through to the episode, which builds the URL itself.
        this.thumbnailUrl     = episode.buildImageUrl(imageSize);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
