/*
 * Each test sends a JSON message into the player's controller through WebBridgeInterface, as the
 * page would, then idles the main looper and inspects the broadcasts the collector gathered. setUp
 * registers the collector for the ready and error actions before the player is built, so it
 * catches any broadcast the player sends from its construction on, and tearDown removes it. The
 * last test leaves the bridge aside: with the request queue cleared, it checks that requestStream
 * writes its project, program and custom values into the bridge view's URL.
 */
package ixlelor.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.FrameLayout;

import app.bridge.WebBridgeInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.util.BroadcastHelper;

/** Messages from the overlay's web page reach the app as the overlay's public broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class OverlayBridgeTest {
    /**
     * Every collected intent, in arrival order. JUnit makes a new test instance per method, so
     * each test starts with an empty list.
     */
    private final List<Intent> received = new ArrayList<>();
    private final BroadcastReceiver collector = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent);
        }
    };
    private Activity activity;
    private IxleLorPlayer player;

    @Before
    public void setUp() {
        // Robolectric's setup drives the activity through its lifecycle, so it can serve as the
        // context for both the receiver and the player.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only these two actions are collected, so broadcasts with other actions never enter the
        // list.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ixlelor.ready");
        filter.addAction("ixlelor.error");
        BroadcastHelper.registerReceiver(activity, collector, filter);
        // no request queue: the overlay URL is built from the view's URL, nothing goes out
        player = new IxleLorPlayer(activity, new FrameLayout(activity), null, "project-1", "program-1",
                new HashMap<>(), null);
        // Assigned after construction, so whatever the constructor stored is replaced before any
        // test calls requestStream.
        player.requestQueue = null;
    }

    @After
    public void tearDown() {
        // Unregistering keeps this collector from receiving broadcasts sent by later tests in the
        // same process.
        BroadcastHelper.unregisterReceiver(activity, collector);
    }

    /**
     * The loop overwrites found on each match, so the result is the most recent intent with that
     * action, or null if there is none; with received holding ready, error, ready,
     * last("ixlelor.ready") returns the third.
     */
    private Intent last(String action) {
        Intent found = null;
        for (Intent intent : received) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void appReadyFromThePageIsBroadcastAsOverlayReady() {
        new WebBridgeInterface(activity, player.controller).send("{\"event\":\"app.ready\"}");
        // Idling runs the work posted to the main looper, including broadcast delivery, before the
        // assertions look at the list.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(last("ixlelor.ready"));
        assertTrue(player.controller.ready);
    }

    @Test
    public void fatalPageErrorIsRepostedWithItsCategory() {
        // metadata is itself a JSON string inside the outer JSON, which is why its quotes are
        // escaped twice; decoded, it holds level fatal, component stage, description broken and
        // code 7.
        new WebBridgeInterface(activity, player.controller).send(
                "{\"event\":\"app.error\",\"metadata\":\"{\\\"level\\\":\\\"fatal\\\",\\\"component\\\":\\\"stage\\\","
                        + "\\\"description\\\":\\\"broken\\\",\\\"code\\\":7}\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // the page's error (component 203); the player may post its own errors beside it
        ErrorInfo info = null;
        for (Intent intent : received) {
            // Intents with other actions yield null, and errors whose component is not 203 are
            // skipped; the loop keeps the last match.
            ErrorInfo candidate = "ixlelor.error".equals(intent.getAction()) ? intent.getParcelableExtra("error") : null;
            if (candidate != null && candidate.component == 203) {
                info = candidate;
            }
        }
        assertNotNull(info);
        // The category is the one the test expects for a fatal page error, and the page's code 7
        // must come through unchanged.
        assertEquals(100, info.category);
        assertEquals(7, info.code);
    }

    @Test
    public void requestWithoutQueueAddsParametersToTheViewUrl() {
        // Starting from a URL that already has programId; the asserts below only check that the
        // new values are present, not that the old one is gone.
        player.bridgeView.url = "https://overlay.local/app?programId=old";
        HashMap<String, String> custom = new HashMap<>();
        custom.put("lang", "en");
        player.requestStream("project-2", "program-2", custom);

        String url = player.bridgeView.url;
        // The URL is the assertion message, so a failure prints the whole URL.
        assertTrue(url, url.contains("programId=program-2"));
        assertTrue(url, url.contains("projectId=project-2"));
        assertTrue(url, url.contains("lang=en"));
    }
}
