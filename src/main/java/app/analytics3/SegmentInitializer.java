package app.analytics3;

import android.content.Context;

import androidx.startup.Initializer;

import app.api.ApiHosts;

import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import com.solmenia.mobile.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

/**
 * Starts the Segment client that Analytics.with hands out, at app start (androidx.startup). Its settings
 * and uploads go through the host setting of app/api (ApiHosts), which points them at this machine.
 */
public final class SegmentInitializer implements Initializer<Analytics> {
    private static Analytics analytics;

    @Override
    public Analytics create(Context context) {
        synchronized (SegmentInitializer.class) {
            // Segment allows one client per process: a second start hands out the first.
            if (analytics == null) {
                analytics = new Analytics.Builder(context, context.getString(R.string.analytics_write_key))
                        .connectionFactory(new HostConnectionFactory())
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

    /** Opens Segment's project settings and uploads at the hosts that ApiHosts gives for them. */
    static final class HostConnectionFactory extends ConnectionFactory {
        @Override
        public HttpURLConnection projectSettings(String writeKey) throws IOException {
            HttpURLConnection connection = openConnection(
                    ApiHosts.base("https://cdn-settings.segment.com/v1/projects/" + writeKey + "/settings"));
            connection.setRequestProperty("Content-Type", "application/json");
            return connection;
        }

        @Override
        public HttpURLConnection upload(String apiHost) throws IOException {
            HttpURLConnection connection = openConnection(ApiHosts.base("https://" + apiHost + "/import"));
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(0);
            return connection;
        }
    }
}
