package app.analytics3;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.segment.analytics.Analytics;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import static org.robolectric.Shadows.shadowOf;

/** A screen shown reaches Adobe (the track event) and Segment (a screen call, uploaded to this machine). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private static HttpServer server;
    private static String previousHost;
    private static final List<String> uploads = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startLocalAnalyticsHost() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The host setting of app/api sends every backend, Segment's too, to this server.
        previousHost = System.getProperty(app.api.ApiHosts.PROPERTY);
        System.setProperty(app.api.ApiHosts.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/cdn-settings.segment.com/v1/projects/", exchange -> {
            byte[] body = "{\"integrations\":{\"Segment.io\":{\"apiKey\":\"local\"}},\"plan\":{}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/api.segment.io/v1/import", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            uploads.add(body.toString(StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopLocalAnalyticsHost() {
        server.stop(0);
        // the other tests' host setting (the backend stand-in) comes back
        if (previousHost != null) System.setProperty(app.api.ApiHosts.PROPERTY, previousHost);
        else System.clearProperty(app.api.ApiHosts.PROPERTY);
    }

    @Before
    public void startSegment() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // Robolectric runs no content providers, so the start that androidx.startup makes is made here.
        new SegmentInitializer().create(app);
    }

    @Test
    public void screenShownReachesAdobeAndSegmentWithItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        AnalyticsTracker.INSTANCE.trackState(app, AnalyticsUiStates.SCORES_UPDATE_TEAM);

        boolean adobe = ShadowLog.getLogsForTag("AdobeMobileCore").stream().anyMatch(log ->
                log.msg.startsWith("dispatchEvent Analytics Track com.adobe.eventType.generic.track")
                        && log.msg.contains("state=Scores - Update Team"));
        assertTrue("Adobe track event with the state name", adobe);

        String screen = null;
        long end = System.currentTimeMillis() + 20000;
        while (screen == null && System.currentTimeMillis() < end) {
            Analytics.with(app).flush();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            for (String upload : uploads) {
                if (upload.contains("\"type\":\"screen\"") && upload.contains("\"name\":\"Scores - Update Team\"")) {
                    screen = upload;
                }
            }
        }
        assertTrue("Segment screen call uploaded: " + uploads, screen != null);
    }

    @Test
    public void withoutContextOnlyAdobeHearsTheScreen() throws Exception {
        ShadowLog.clear();
        int before = uploads.size();

        AnalyticsTracker.INSTANCE.trackState(null, AnalyticsUiStates.REWARDS);

        assertTrue(ShadowLog.getLogsForTag("AdobeMobileCore").stream()
                .anyMatch(log -> log.msg.contains("state=Rewards")));
        for (int i = 0; i < 10; i++) {
            Analytics.with(RuntimeEnvironment.getApplication()).flush();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(uploads.subList(before, uploads.size()).stream().noneMatch(u -> u.contains("\"name\":\"Rewards\"")));
    }
}
