package com.bitmovin.player.core.quality;

/**
 * Each role carries a string value that both getValue and toString return. String forms therefore
 * use that value, not the constant name; for example, ForcedSubtitle prints "forced-subtitle".
 */
public enum TrackRole {
    Main("main"),
    Alternate("alternate"),
    Supplementary("supplementary"),
    Commentary("commentary"),
    Dub("dub"),
    Emergency("emergency"),
    Caption("caption"),
    Subtitle("subtitle"),
    Sign("sign"),
    Description("description"),
    ForcedSubtitle("forced-subtitle"),
    EnhancedAudioIntelligibility("enhanced-audio-intelligibility");
    
    private final String value;

    TrackRole(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
