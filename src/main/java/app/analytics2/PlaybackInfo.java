/*
 * Mutable holder for the details of one playback, whose public fields are set and read directly.
 * assetId, program and sessionId default to empty strings, and the stream type defaults to LINEAR.
 */
package app.analytics2;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class PlaybackInfo {
    public String assetId = "";
    public Date airdate;
    public String description;
    public String channelId;
    public String channelName;
    public boolean fullScreen;
    public String program = "";
    public HashMap<String, String> params;
    public String sessionId = "";
    public StreamType streamType = StreamType.LINEAR;
    public String title;
    public Double duration;
    public double position;
    public long startTime;

    /**
     * Returns the enum constant's name upper-cased under Locale.ROOT, so VOD gives "VOD" and
     * LINEAR gives "LINEAR".
     */
    public final String getStreamTypeName() {
        String name = streamType.name().toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return name;
    }

    /**
     * Rejects null with an exception, unlike direct writes to the public sessionId field.
     */
    public final void setSessionId(String sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }
}
