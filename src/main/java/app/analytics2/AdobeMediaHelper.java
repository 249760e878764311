package app.analytics2;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import java.util.HashMap;

import app.media.session.x0_2;
import app.storage2.l_2;

public final class AdobeMediaHelper {
    public final MediaTracker tracker;

    public AdobeMediaHelper(MediaTracker tracker) {
        this.tracker = tracker;
    }

    public final void close() {
        tracker.e();
    }

    /**
     * Returns an empty map, never null, when the media object cannot be built. Callers must handle
     * missing keys.
     */
    public final HashMap<String, Object> buildMediaParams(String name, String mediaId, double length, String streamType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Media.MediaType mediaType = Media.MediaType.Video;
        x0_2 mediaObject = x0_2.a(mediaId, name, streamType, 1, length, false, 250, false);
        HashMap<String, Object> hashMap = new HashMap<>();
        if (mediaObject == null) {
            l_2.b("Media", "MediaObject", "createTracker - Error creating media object");
        } else {
            hashMap.put("media.id", mediaObject.a);
            hashMap.put("media.name", mediaObject.b);
            hashMap.put("media.streamtype", mediaObject.c);
            // Any type code other than 1 is reported as audio.
            hashMap.put("media.type", mediaObject.d == 1 ? "video" : "audio");
            hashMap.put("media.length", mediaObject.e);
            hashMap.put("media.resumed", mediaObject.f);
            hashMap.put("media.prerollwaitingtime", mediaObject.g);
        }
        return hashMap;
    }
}
