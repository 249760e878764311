/*
 * Holds five required settings, three strings and two ints, read from and written to JSON by
 * UserInterfaceJsonAdapter. equals and hashCode compare and combine the same five fields in the
 * same order, so equal objects always hash alike.
 */
package com.solmenia.networking.model.yestv;




import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UserInterface {
    public final String mvpdLoginImage;
    public final String watchFeaturedSectionId;
    public final int watchLiveScoresChannelId;
    public final String watchPageId;
    public final int watchPingTimeoutMilliseconds;

    /**
     * The parameter order differs from the field declaration order; callers and the adapter pass
     * the ping timeout second, before the three remaining values.
     */
    public UserInterface(String mvpdLoginImage, int watchPingTimeoutMilliseconds, String watchPageId, String watchFeaturedSectionId, int watchLiveScoresChannelId) {
        this.mvpdLoginImage = mvpdLoginImage;
        this.watchPingTimeoutMilliseconds = watchPingTimeoutMilliseconds;
        this.watchPageId = watchPageId;
        this.watchFeaturedSectionId = watchFeaturedSectionId;
        this.watchLiveScoresChannelId = watchLiveScoresChannelId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInterface)) {
            return false;
        }
        UserInterface userInterface = (UserInterface) obj;
        if (!Intrinsics.areEqual((Object) this.mvpdLoginImage, (Object) userInterface.mvpdLoginImage)) {
            return false;
        }
        if (this.watchPingTimeoutMilliseconds != userInterface.watchPingTimeoutMilliseconds) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.watchPageId, (Object) userInterface.watchPageId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.watchFeaturedSectionId, (Object) userInterface.watchFeaturedSectionId)) {
            return false;
        }
        // Last of the five checks; reaching it means the first four fields already matched.
        if (this.watchLiveScoresChannelId == userInterface.watchLiveScoresChannelId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds fields with a multiplier of 31 in constructor order and wraps on int
        // overflow. For example, with string hashes 1, 3, 4 and ints 2, 5 it gives
        // ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
        int hashCode = this.mvpdLoginImage.hashCode();
        // Integer.hashCode returns the int itself, so the ping timeout is added as its raw value.
        int pingHash = (hashCode * 31 + Integer.hashCode(this.watchPingTimeoutMilliseconds)) * 31;
        int pageHash = (pingHash + this.watchPageId.hashCode()) * 31;
        return Integer.hashCode(this.watchLiveScoresChannelId) + (pageHash + this.watchFeaturedSectionId.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UserInterface(mvpdLoginImage=");
        builder.append(this.mvpdLoginImage);
        builder.append(", watchPingTimeoutMilliseconds=");
        builder.append(this.watchPingTimeoutMilliseconds);
        builder.append(", watchPageId=");
        builder.append(this.watchPageId);
        builder.append(", watchFeaturedSectionId=");
        builder.append(this.watchFeaturedSectionId);
        builder.append(", watchLiveScoresChannelId=");
        return builder.append(this.watchLiveScoresChannelId).append(')').toString();
    }
}
