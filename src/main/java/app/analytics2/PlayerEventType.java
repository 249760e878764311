/*
 * Lists the player events that PlayerEventBinder keys its handlers on, each paired with a
 * lowercase event name.
 */
package app.analytics2;

public enum PlayerEventType {

    SourceLoaded("sourceloaded"),
    SourceUnloaded("sourceunloaded"),
    Ready("ready"),
    Play("play"),
    Playing("playing"),
    Paused("paused"),
    Seek("seek"),
    Seeked("seeked"),
    /**
     * The name follows the player's stall event rather than the constant name, matching the
     * StallStarted subscription in the binder.
     */
    BufferingStarted("stallstarted"),
    BufferingEnded("stallended"),
    TimeChanged("timechanged"),
    PlayBackQualityChanged("videoplaybackqualitychange"),
    AudioMuted("audiomuted"),
    AudioUnMuted("audiounmuted"),
    Error("error"),
    PlayBackFinished("playbackfinished"),
    PlayerDestroyed("destroyed"),
    AdBreakStarted("adbreakstarted"),
    AdBreakFinished("adbreakfinished"),
    AdStarted("adstarted"),
    AdFinished("adfinished"),
    AdSkipped("adskipped"),
    AdError("aderror"),
    SourceError("sourceerror");

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    private final String type;

    PlayerEventType(String type) {
        this.type = type;
    }
}
