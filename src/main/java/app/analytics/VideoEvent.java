/*
 * Gives each video event constant a fixed title-case event name. The name is stored once in the
 * constructor and returned by getEvent, and the constants carry no other state or behavior.
 */
package app.analytics;

public enum VideoEvent {
    /**
     * Every name from here through VIDEO_PLAYBACK_ERROR is the constant name with underscores
     * turned into spaces and each word capitalized. For example, VIDEO_PLAYBACK_STARTED gives
     * "Video Playback Started".
     */
    VIDEO_PLAYBACK_STARTED("Video Playback Started"),
    VIDEO_PLAYBACK_PAUSED("Video Playback Paused"),
    VIDEO_PLAYBACK_RESUMED("Video Playback Resumed"),
    VIDEO_PLAYBACK_BUFFER_STARTED("Video Playback Buffer Started"),
    VIDEO_PLAYBACK_BUFFER_COMPLETED("Video Playback Buffer Completed"),
    VIDEO_PLAYBACK_SEEK_STARTED("Video Playback Seek Started"),
    VIDEO_PLAYBACK_SEEK_COMPLETED("Video Playback Seek Completed"),
    VIDEO_PLAYBACK_COMPLETED("Video Playback Completed"),
    VIDEO_PLAYBACK_EXITED("Video Playback Exited"),
    VIDEO_PLAYBACK_INTERRUPTED("Video Playback Interrupted"),
    VIDEO_QUALITY_UPDATED("Video Quality Updated"),
    VIDEO_CONTENT_STARTED("Video Content Started"),
    VIDEO_CONTENT_PLAYING("Video Content Playing"),
    VIDEO_CONTENT_COMPLETED("Video Content Completed"),
    VIDEO_AD_BREAK_STARTED("Video Ad Break Started"),
    VIDEO_AD_BREAK_COMPLETED("Video Ad Break Completed"),
    VIDEO_AD_STARTED("Video Ad Started"),
    VIDEO_AD_SKIPPED("Video Ad Skipped"),
    VIDEO_AD_COMPLETED("Video Ad Completed"),
    VIDEO_PLAYBACK_ERROR("Video Playback Error"),

    /**
     * Two names in this group break that pattern: VIDEO_PIP_ENDED gives "Video Picture In Picture
     * Completed" and VIDEO_UN_MUTED gives "Video Unmuted".
     */
    VIDEO_PIP_STARTED("Video Picture In Picture Started"),
    VIDEO_PIP_ENDED("Video Picture In Picture Completed"),
    VIDEO_MUTED("Video Muted"),
    VIDEO_UN_MUTED("Video Unmuted");

    private final String event;

    VideoEvent(String value) {
        event = value;
    }

    public String getEvent() {
        return event;
    }
}
