/*
 * Builds the display data for one extra live channel in the overflow list from a live event, a
 * click callback and an image width. The constructor derives a start–end time label, the channel
 * id and a poster URL up front. Equality, hashing and toString use only the three constructor
 * arguments, and the derived fields follow from those arguments.
 */
package app.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.LiveEvent;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import timeutil.DateTimeUtils;

public final class LiveOverflowChannelItem implements ListItem {
    public final LiveEvent airing;
    public final Function1<LiveEvent, Unit> channelClickHandler;
    public final String imageSize;
    public final int layoutId;
    public final String imageUrl;
    public final String timeRange;
    public final String channelId;

    public LiveOverflowChannelItem(LiveEvent airing, Function1<? super LiveEvent, Unit> channelClickHandler, String imageSize) {
        Intrinsics.checkNotNullParameter(airing, "airing");
        Intrinsics.checkNotNullParameter(channelClickHandler, "channelClickHandler");
        this.airing = airing;
        this.channelClickHandler = (Function1<LiveEvent, Unit>) channelClickHandler;
        this.imageSize = imageSize;
        this.layoutId = R.layout.watchlist_live_item_overflow_channel;

        // The start time comes from the event's start date, while the end is parsed from the ISO
        // date-time string of the event. That string must carry a zone or offset, or Instant.from
        // throws.
        java.time.LocalDateTime startTime = DateTimeUtils.toLocalDateTime(airing.getEvStartDate());
        Date date = Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(airing.getEvEdDt())));
        Intrinsics.checkNotNullExpressionValue(date, "from(Instant.from(DateTi\u2026DATE_TIME.parse(evEdDt)))");
        java.time.LocalDateTime endTime = DateTimeUtils.toLocalDateTime(date);

        this.channelId = airing.getFirstLodId();
        // A start at 14:05 and an end at 15:30 give "2:05 PM - 3:30 PM". The AM/PM text follows
        // the default locale, because no locale is passed to ofPattern.
        this.timeRange = startTime.format(DateTimeFormatter.ofPattern("h:mm a")) + " - " + endTime.format(DateTimeFormatter.ofPattern("h:mm a"));

        String url = "";
        java.util.List<String> assets = airing.getIa();
        if (!(assets == null || assets.isEmpty())) {
            // Prefer the known aspect ratios in this order, else the first asset.
            String assetId = airing.getIa().contains("0-3x4") ? "0-3x4" :
                    airing.getIa().contains("0-2x3") ? "0-2x3" :
                            airing.getIa().contains("0-16x9") ? "0-16x9" :
                                    airing.getIa().contains("0-4x3") ? "0-4x3" :
                                            airing.getIa().get(0);
            // The preference order has no 1x1 entry. For example, assets ["0-4x3", "0-16x9"] pick
            // "0-16x9". With no assets, imageUrl stays the empty string.
            url = "https://images.cdn.example/image/" + airing.getId() + '/' + assetId + ".jpg?width=" + imageSize;
        }
        this.imageUrl = url;
    }

    @Override
    public String toString() {
        return new StringBuilder("WatchLiveOverflowChannelData(airing=")
                .append(this.airing).append(", channelClickHandler=").append(this.channelClickHandler)
                .append(", imageSize=").append(this.imageSize).append(')').toString();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * This combines imageSize, the handler and the airing in the 31-multiplier style. imageSize
     * counts as 0 when null, since it is the only one of the three the constructor does not
     * null-check.
     */
    public int hashCode() {
        return (this.imageSize == null ? 0 : this.imageSize.hashCode()) + ((this.channelClickHandler.hashCode() + (this.airing.hashCode() * 31)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveOverflowChannelItem)) {
            return false;
        }
        LiveOverflowChannelItem liveOverflowChannelItem = (LiveOverflowChannelItem) obj;
        // This compares the same three fields that hashCode uses, so equal items always share a
        // hash.
        if (!Intrinsics.areEqual(this.airing, liveOverflowChannelItem.airing) || !Intrinsics.areEqual(this.channelClickHandler, liveOverflowChannelItem.channelClickHandler) || !Intrinsics.areEqual(this.imageSize, liveOverflowChannelItem.imageSize)) {
            return false;
        }
        return true;
    }
}
