/*
 * Wraps an Adobe media tracker supplied by the caller and kept for the helper's lifetime.
 * buildMediaParams turns basic video details into a parameter map for a media session. close ends
 * the session on the same tracker.
 */
package app.analytics2;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import java.util.HashMap;

import android.util.Log;

public final class AdobeMediaHelper {
    public final MediaTracker tracker;

    public AdobeMediaHelper(MediaTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Ends the session on the wrapped tracker, so call it only once tracking of the current
     * playback is over.
     */
    public final void close() {
        tracker.trackSessionEnd();
    }

    public final HashMap<String, Object> buildMediaParams(String name, String mediaId, double length, String streamType) {
        // A null name or mediaId throws at once, while length and streamType are passed on to
        // createMediaObject unchecked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Media.MediaType mediaType = Media.MediaType.Video;
        HashMap<String, Object> mediaObject = Media.createMediaObject(name, mediaId, length, streamType, mediaType);
        HashMap<String, Object> hashMap = new HashMap<>();
        // An empty map from createMediaObject means creation failed, so the method logs a warning
        // and returns an empty map instead of partial parameters.
        if (mediaObject.isEmpty()) {
            Log.w("Media", "MediaObject: createTracker - Error creating media object");
        } else {
            hashMap.put("media.id", mediaObject.get("media.id"));
            hashMap.put("media.name", mediaObject.get("media.name"));
            hashMap.put("media.streamtype", mediaObject.get("media.streamtype"));
            hashMap.put("media.type", mediaObject.get("media.type"));
            hashMap.put("media.length", mediaObject.get("media.length"));
            hashMap.put("media.resumed", false);
            hashMap.put("media.prerollwaitingtime", 250);
        }
        return hashMap;
    }
}
