/*
 * Holds the six values of one stream's analytics record, passes them across Android Parcel
 * boundaries and compares records by value over all six fields. writeToParcel and
 * ParcelCreator.createFromParcel must agree field for field and in the same order: title, airing
 * type, the isGame flag, league type, tracking id and stream id. The nullable isGame travels as a
 * presence int, followed by a 0/1 value only when it is present. streamId and xTrackingId can be
 * reassigned, and both feed equals and hashCode, so changing them while an instance is a hash key
 * makes that entry unreachable.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BitmovinAnalyticsData implements Parcelable {
    /**
     * Android looks this creator up by the CREATOR name when it unparcels an instance, so it must
     * stay public and static.
     */
    public static final Parcelable.Creator<BitmovinAnalyticsData> CREATOR = new ParcelCreator();
    public final String airingType;
    public final String bitmovinAnalyticsTitle;
    public final String leagueType;
    public final Boolean isGame;
    public String streamId;
    public String xTrackingId;

    /**
     * This argument order is the order in which createFromParcel reads the values, not the order
     * of the field declarations.
     */
    public BitmovinAnalyticsData(String bitmovinAnalyticsTitle, String airingType, Boolean isGame, String leagueType, String xTrackingId, String streamId) {
        this.bitmovinAnalyticsTitle = bitmovinAnalyticsTitle;
        this.airingType = airingType;
        this.isGame = isGame;
        this.leagueType = leagueType;
        this.xTrackingId = xTrackingId;
        this.streamId = streamId;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // a leading 0 marks a null isGame, otherwise the value follows
            return new BitmovinAnalyticsData(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BitmovinAnalyticsData[size];
        }
    }

    @Override
    public final int describeContents() {
        // Nothing in the parcel is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmovinAnalyticsData)) {
            return false;
        }
        BitmovinAnalyticsData other = (BitmovinAnalyticsData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two records with the same missing
        // fields still match.
        if (!Intrinsics.areEqual(this.bitmovinAnalyticsTitle, other.bitmovinAnalyticsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airingType, other.airingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGame, other.isGame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leagueType, other.leagueType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xTrackingId, other.xTrackingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, other.streamId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String title = this.bitmovinAnalyticsTitle;
        int streamHash = 0;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31, over the same fields
        // equals compares; for example, a record with every field null hashes to 0.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String airing = this.airingType;
        int airingHash = (titleHash + (airing == null ? 0 : airing.hashCode())) * 31;
        Boolean game = this.isGame;
        int gameHash = (airingHash + (game == null ? 0 : game.hashCode())) * 31;
        String league = this.leagueType;
        int leagueHash = (gameHash + (league == null ? 0 : league.hashCode())) * 31;
        String trackingId = this.xTrackingId;
        int trackingHash = (leagueHash + (trackingId == null ? 0 : trackingId.hashCode())) * 31;
        String stream = this.streamId;
        if (stream != null) {
            streamHash = stream.hashCode();
        }
        return trackingHash + streamHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BitmovinAnalyticsData(bitmovinAnalyticsTitle=");
        builder.append(this.bitmovinAnalyticsTitle);
        builder.append(", airingType=");
        builder.append(this.airingType);
        builder.append(", isGame=");
        builder.append(this.isGame);
        builder.append(", leagueType=");
        builder.append(this.leagueType);
        builder.append(", xTrackingId=");
        builder.append(this.xTrackingId);
        builder.append(", streamId=");
        return builder.append(this.streamId).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bitmovinAnalyticsTitle);
        parcel.writeString(this.airingType);
        Boolean game = this.isGame;
        // A null isGame writes only the 0 marker, while a present one writes 1 and then its value,
        // so FALSE is written as 1, 0 and TRUE as 1, 1.
        if (game == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(game.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.leagueType);
        parcel.writeString(this.xTrackingId);
        parcel.writeString(this.streamId);
    }
}
