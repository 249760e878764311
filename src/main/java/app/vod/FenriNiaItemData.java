/*
 * Builds a list item for an episode using the item_vod_collection layout. The constructor derives
 * every displayed value from the episode once: a lock flag from the account's subscription and the
 * episode's free-package match, a duration text, an availability date label and an image URL.
 * Equality, hashing and toString use only the four constructor arguments.
 */
package app.vod;


import app.account.UserAccount;
import app.adapter.ListItem;
import app.util.DateUtils;
import app.hash.HashUtils;
import app.subscription.SubscriptionHelper;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Episode;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FenriNiaItemData implements ListItem {
    public final String availabilityLabel;
    public final String durationText;
    public final Episode episode;
    public final String freeInPackage;
    public final String imageSize;
    public final String imageUrl;
    public final boolean isLocked;
    public final int layoutRes;
    public final Function0<Unit> onFullScreenPlayer;

    public FenriNiaItemData(Episode episode, String imageSize, String freeInPackage, Function0<Unit> onFullScreenPlayer) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.episode = episode;
        this.imageSize = imageSize;
        this.freeInPackage = freeInPackage;
        this.onFullScreenPlayer = onFullScreenPlayer;
        this.layoutRes = R.layout.item_vod_collection;
        // Locked only when the user has no billing subscription and the episode does not match
        // freeInPackage, so a subscriber is never locked. The account is read only here, so a
        // later subscription change needs a new item.
        this.isLocked = !UserAccount.INSTANCE.hasBillingSubscription() && !episode.hasFreePackageMatch(freeInPackage);
        Number number = episode.getVideoRunTime();
        // A null run time gives an empty string instead of a formatted duration.
        this.durationText = number != null ? SubscriptionHelper.INSTANCE.formatDuration(number.longValue()) : "";
        // ISO_DATE_TIME accepts a date-time without an offset, but Instant.from needs one, so a
        // value lacking an offset or zone, or one that does not parse, throws from this
        // constructor.
        Date from = Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(episode.getCatalogAvailabilityStartDateTime())));
        Intrinsics.checkNotNullExpressionValue(from, "from(Instant.from(DateTi\u2026ilabilityStartDateTime)))");
        // Formatted as the full month name, a two-digit day and a four-digit year.
        this.availabilityLabel = DateUtils.format(from, "MMMM dd, yyyy");
        this.imageUrl = episode.buildImageUrl(imageSize);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenriNiaItemData)) {
            return false;
        }
        FenriNiaItemData fenriNiaItemData = (FenriNiaItemData) obj;
        // Derived fields are not compared, so two items with equal arguments are equal even if
        // their isLocked values were computed under different account states.
        return Intrinsics.areEqual(this.episode, fenriNiaItemData.episode) && Intrinsics.areEqual(this.imageSize, fenriNiaItemData.imageSize) && Intrinsics.areEqual(this.freeInPackage, fenriNiaItemData.freeInPackage) && Intrinsics.areEqual(this.onFullScreenPlayer, fenriNiaItemData.onFullScreenPlayer);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    public final int hashCode() {
        return (this.onFullScreenPlayer == null ? 0 : this.onFullScreenPlayer.hashCode()) + HashUtils.combine(this.freeInPackage, HashUtils.combine(this.imageSize, this.episode.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FenriNiaItemData(episode=");
        builder.append(this.episode);
        builder.append(", imageSize=");
        builder.append(this.imageSize);
        builder.append(", freeInPackage=");
        builder.append(this.freeInPackage);
        builder.append(", onFullScreenPlayer=");
        builder.append(this.onFullScreenPlayer);
        builder.append(')');
        return builder.toString();
    }
}
