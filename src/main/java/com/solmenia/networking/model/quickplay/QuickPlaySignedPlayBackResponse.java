/*
 * Holds the details of one signed playback: content and stream ids, the content URL, a
 * LicenseProvider, a media format, a drm string and three heartbeat settings. Every reference
 * field is required: the constructor and copy both reject null with checkNotNullParameter, which
 * lets hashCode call each field's hashCode directly. Equality, hashing and printing walk the
 * fields in constructor order. QuickPlaySignedPlayBackResponseJsonAdapter maps the JSON keys
 * contentId, contentUrl and streamId onto the fields spelled with ID and URL.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlaySignedPlayBackResponse {
    public final String contentID;
    public final String contentURL;
    public final String drm;
    /**
     * heartbeatFreq and heartbeatFlag are primitives, so they cannot hold null and get no null
     * check. A JSON reader must still supply them explicitly.
     */
    public final long heartbeatFreq;
    public final boolean heartbeatFlag;
    public final String heartbeatToken;
    public final LicenseProvider licenseProvider;
    public final String mediaFormat;
    public final String streamID;

    public QuickPlaySignedPlayBackResponse(@Json(name = "contentId") String contentID, @Json(name = "contentUrl") String contentURL, LicenseProvider licenseProvider, String mediaFormat, String drm, boolean heartbeatFlag, String heartbeatToken, long heartbeatFreq, @Json(name = "streamId") String streamID) {
        Intrinsics.checkNotNullParameter(contentID, "contentID");
        Intrinsics.checkNotNullParameter(contentURL, "contentURL");
        Intrinsics.checkNotNullParameter(licenseProvider, "licenseProvider");
        Intrinsics.checkNotNullParameter(mediaFormat, "mediaFormat");
        Intrinsics.checkNotNullParameter(drm, "drm");
        Intrinsics.checkNotNullParameter(heartbeatToken, "heartbeatToken");
        Intrinsics.checkNotNullParameter(streamID, "streamID");
        this.contentID = contentID;
        this.contentURL = contentURL;
        this.licenseProvider = licenseProvider;
        this.mediaFormat = mediaFormat;
        this.drm = drm;
        this.heartbeatFlag = heartbeatFlag;
        this.heartbeatToken = heartbeatToken;
        this.heartbeatFreq = heartbeatFreq;
        this.streamID = streamID;
    }

    /**
     * Repeats the constructor's null checks, so a null argument is reported here before any new
     * object is built.
     */
    public final QuickPlaySignedPlayBackResponse copy(@Json(name = "contentId") String contentID, @Json(name = "contentUrl") String contentURL, LicenseProvider licenseProvider, String mediaFormat, String drm, boolean heartbeatFlag, String heartbeatToken, long heartbeatFreq, @Json(name = "streamId") String streamID) {
        Intrinsics.checkNotNullParameter(contentID, "contentID");
        Intrinsics.checkNotNullParameter(contentURL, "contentURL");
        Intrinsics.checkNotNullParameter(licenseProvider, "licenseProvider");
        Intrinsics.checkNotNullParameter(mediaFormat, "mediaFormat");
        Intrinsics.checkNotNullParameter(drm, "drm");
        Intrinsics.checkNotNullParameter(heartbeatToken, "heartbeatToken");
        Intrinsics.checkNotNullParameter(streamID, "streamID");
        return new QuickPlaySignedPlayBackResponse(contentID, contentURL, licenseProvider, mediaFormat, drm, heartbeatFlag, heartbeatToken, heartbeatFreq, streamID);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickPlaySignedPlayBackResponse)) {
            return false;
        }
        QuickPlaySignedPlayBackResponse quickPlaySignedPlayBackResponse = (QuickPlaySignedPlayBackResponse) obj;
        // Fields are compared one at a time, and the method returns false at the first difference.
        // Primitives are compared with !=, and references with areEqual.
        if (!Intrinsics.areEqual(this.contentID, quickPlaySignedPlayBackResponse.contentID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentURL, quickPlaySignedPlayBackResponse.contentURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseProvider, quickPlaySignedPlayBackResponse.licenseProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaFormat, quickPlaySignedPlayBackResponse.mediaFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drm, quickPlaySignedPlayBackResponse.drm)) {
            return false;
        }
        if (this.heartbeatFlag != quickPlaySignedPlayBackResponse.heartbeatFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartbeatToken, quickPlaySignedPlayBackResponse.heartbeatToken)) {
            return false;
        }
        if (this.heartbeatFreq != quickPlaySignedPlayBackResponse.heartbeatFreq) {
            return false;
        }
        return Intrinsics.areEqual(this.streamID, quickPlaySignedPlayBackResponse.streamID);
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with multiplier 31 in constructor order. The boolean adds 1 or 0,
        // and Long.hashCode folds the long to (int)(v ^ (v >>> 32)), so a heartbeatFreq of 30
        // contributes 30.
        int result = this.contentID.hashCode() * 31;
        result = (result + this.contentURL.hashCode()) * 31;
        result = (result + this.licenseProvider.hashCode()) * 31;
        result = (result + this.mediaFormat.hashCode()) * 31;
        result = (result + this.drm.hashCode()) * 31;
        result = (result + (this.heartbeatFlag ? 1 : 0)) * 31;
        result = (result + this.heartbeatToken.hashCode()) * 31;
        result = (result + Long.hashCode(this.heartbeatFreq)) * 31;
        return result + this.streamID.hashCode();
    }

    @Override
    public String toString() {
        // Lists all nine fields in constructor order under their field names rather than their
        // JSON keys, for example contentID= rather than contentId=.
        return "QuickPlaySignedPlayBackResponse(contentID=" + this.contentID + ", contentURL=" + this.contentURL + ", licenseProvider=" + this.licenseProvider + ", mediaFormat=" + this.mediaFormat + ", drm=" + this.drm + ", heartbeatFlag=" + this.heartbeatFlag + ", heartbeatToken=" + this.heartbeatToken + ", heartbeatFreq=" + this.heartbeatFreq + ", streamID=" + this.streamID + ')';
    }
}
