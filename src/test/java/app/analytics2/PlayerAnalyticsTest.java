/*
 * Robolectric test that wires a Bitmovin Player to a PlaybackSession by hand, with
 * RecordingTracker in place of the Adobe MediaTracker. It then emits player events and checks, in
 * order, the calls that reach the tracker. RecordingTracker only records method names and the
 * media info it starts with, so the assertions read exactly what the session's EventHandler
 * called.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.player.EventHandler;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.setup.DefaultPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's events reach the Adobe media tracker through the session's binder. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAnalyticsTest {
    static final class RecordingTracker extends MediaTracker {
        final List<String> calls = new ArrayList<>();
        Map<String, Object> mediaInfo;

        @Override
        public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> metadata) {
            this.mediaInfo = mediaInfo;
            calls.add("sessionStart");
        }

        @Override
        public void trackPlay() {
            calls.add("play");
        }

        @Override
        public void trackPause() {
            calls.add("pause");
        }

        @Override
        public void trackComplete() {
            calls.add("complete");
        }

        @Override
        public void trackEvent(Media.Event event, Map<String, Object> info, Map<String, String> metadata) {
            // Generic events are recorded by their enum name, which is why the expected list holds
            // BufferStart and BufferComplete.
            calls.add(event.name());
        }
    }

    @Test
    public void playPauseStallAndEndAreReportedToAdobe() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Player player = Player.create(activity, new PlayerConfig("test-key"));
        RecordingTracker tracker = new RecordingTracker();
        PlaybackSession session = new PlaybackSession();
        session.player = player;
        PlaybackInfo info = new PlaybackInfo();
        info.title = "Evening game";
        info.assetId = "asset-1";
        info.streamType = StreamType.VOD;
        session.info = info;
        session.mediaTracker = tracker;
        session.adobeHelper = new AdobeMediaHelper(tracker);
        session.eventBinder = new PlayerEventBinder(player);
        EventHandler handler = new EventHandler(player, session);
        session.eventHandler = handler;
        // Every PlayerEventType is bound to the one handler, so each event emitted below can reach
        // it.
        for (PlayerEventType type : PlayerEventType.values()) {
            session.eventBinder.setEventData(type, handler);
        }

        // emit is declared on DefaultPlayer, so the Player from Player.create is cast to it. The
        // events are handled before the assertions run.
        DefaultPlayer core = (DefaultPlayer) player;
        core.emit(new PlayerEvent.Playing(0.0));
        core.emit(new PlayerEvent.StallStarted());
        core.emit(new PlayerEvent.StallEnded());
        core.emit(new PlayerEvent.Paused(12.0));
        core.emit(new PlayerEvent.PlaybackFinished());

        // The Playing event is expected to start the session, so sessionStart comes before play.
        // The single stall gives one BufferStart and BufferComplete pair, and a stallCount of 1.
        assertEquals(List.of("sessionStart", "play", "BufferStart", "BufferComplete", "pause", "complete"), tracker.calls);
        // The asset id set on PlaybackInfo must appear under the media.id key of the info passed
        // to trackSessionStart.
        assertEquals("asset-1", tracker.mediaInfo.get("media.id"));
        assertEquals(1, session.stallCount());
        assertTrue(session.sessionId.length() > 0);
        session.reset();
    }
}
