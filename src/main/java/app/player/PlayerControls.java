package app.player;

import android.view.ViewGroup;

import app.analytics2.StreamType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public interface PlayerControls {

       /**
        * Checked exception for playback failures; a null message fails the Kotlin null check,
        * which runs right after the superclass constructor.
        */
       final class PlaybackException extends Exception {
              public PlaybackException(String message) {
                     super(message);
                     Intrinsics.checkNotNullParameter(message, "message");
              }
       }

       final class PlayerControlsDefaults {
              /**
               * Each set bit in mask swaps the matching argument for its default, null for objects
               * and false for flags but isLive, whose default is true. For example, mask 0x6 drops
               * title and subtitle. Bit 0x1 is never read, so assetId always passes through, and
               * defaultsMarker is ignored.
               */
              public static void loadWithDefaults(PlayerControls playerControls, String assetId, String title, String subtitle, String description, StreamType streamType, Double duration, String airingType, String leagueType, boolean isLive, boolean isGame, String xTrackingId, String streamId, Date streamStartDate, boolean autoPlay, BitmovinAnalyticsData bitmovinAnalyticsData, int mask, Object defaultsMarker) {

                     playerControls.loadMedia(assetId, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle, (mask & 8) != 0 ? null : description, (mask & 0x10) != 0 ? null : streamType, (mask & 0x20) != 0 ? null : duration, (mask & 0x40) != 0 ? null : airingType, (mask & 0x80) != 0 ? null : leagueType, (mask & 0x100) != 0 ? true : isLive, (mask & 0x200) != 0 ? false : isGame, (mask & 0x400) != 0 ? null : xTrackingId, (mask & 0x800) != 0 ? null : streamId, (mask & 0x1000) != 0 ? null : streamStartDate, (mask & 0x2000) != 0 ? false : autoPlay, (mask & 0x4000) != 0 ? null : bitmovinAnalyticsData);
              }
       }

       public void prepare(String param1);

       // Tells us if the device is casting or not
       boolean isCasting();

       // Tells us if the player is playing or not
       boolean isPlaying();

       public void setMetadata(String name, String value);

       //Plays the stream

       public void play();


       // Pauses the stream
       public void pause();

       public void mute();

       public ViewGroup getPlayerView();

       public void loadMedia(String assetId, String title, String subtitle, String subtype, StreamType streamType, Double durationSeconds, String airingType, String leagueType, boolean isLive, boolean isGame, String tracking, String streamId, Date streamDate, boolean isTvod, BitmovinAnalyticsData analytics);

       public void release();

}
