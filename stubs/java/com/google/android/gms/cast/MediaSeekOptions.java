// A stand-in for the Google Cast framework (play-services-cast), which is not served: a seek request to the receiver
// (position in milliseconds; to the live edge when seekToInfinite).
package com.google.android.gms.cast;

public class MediaSeekOptions {
    private final long position;
    private final int resumeState;
    private final boolean seekToInfinite;
    private final org.json.JSONObject customData;

    public MediaSeekOptions(long position, int resumeState, boolean seekToInfinite, org.json.JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.seekToInfinite = seekToInfinite;
        this.customData = customData;
    }

    public long getPosition() { return position; }
    public int getResumeState() { return resumeState; }
    public boolean isSeekToInfinite() { return seekToInfinite; }
    public org.json.JSONObject getCustomData() { return customData; }
}
