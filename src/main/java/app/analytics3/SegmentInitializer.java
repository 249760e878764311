package app.analytics3;

import android.content.Context;

import androidx.startup.Initializer;

import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import com.solmenia.mobile.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

/**
 * Starts the Segment client that Analytics.with hands out, at app start (androidx.startup). Its settings
 * and uploads go to the analytics host of res/values/j-internals.xml, on this machine.
 */
public final class SegmentInitializer implements Initializer<Analytics> {
    private static Analytics analytics;

    @Override
    public Analytics create(Context context) {
        synchronized (SegmentInitializer.class) {
            // Segment allows one client per process: a second start hands out the first.
            if (analytics == null) {
                String host = context.getString(R.string.segment_api_host);
                analytics = new Analytics.Builder(context, context.getString(R.string.analytics_write_key))
                        .connectionFactory(new HostConnectionFactory(host))
                        .defaultApiHost(host)
                        .build();
                Analytics.setSingletonInstance(analytics);
            }
            return analytics;
        }
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** Opens the project settings and the uploads on the given host (host:port), over http. */
    static final class HostConnectionFactory extends ConnectionFactory {
        private final String host;

        HostConnectionFactory(String host) {
            this.host = host;
        }

        @Override
        public HttpURLConnection projectSettings(String writeKey) throws IOException {
            HttpURLConnection connection = openConnection("http://" + host + "/v1/projects/" + writeKey + "/settings");
            connection.setRequestProperty("Content-Type", "application/json");
            return connection;
        }

        @Override
        public HttpURLConnection upload(String apiHost) throws IOException {
            HttpURLConnection connection = openConnection("http://" + host + "/v1/import");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(0);
            return connection;
        }
    }
}
