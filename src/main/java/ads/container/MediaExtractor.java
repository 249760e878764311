/*
 * Contract for producing ExoPlayer Extractor arrays for a given Uri and map. BEGIN is fixed at 0.
 */
package ads.container;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public interface MediaExtractor {
    public static final int BEGIN = begin();

    static int begin() {
        return 0;
    }

    Extractor[] createTracks(Uri uri, Map map);
}
