/*
 * Builds the overlay configuration from the web app's JSON and carries it across process
 * boundaries as a Parcelable. fromJson reads two objects, "app" and "events", into Endpoint
 * values. writeToParcel and the private Parcel constructor must write and read the same fields in
 * the same order.
 */
package tv.ixlelor.easelivesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The configuration the overlay's web app sends: the app URL and the events URL, each with its
 * query parameters.
 */
public final class AppConfig implements Parcelable {
    public final Endpoint app;
    public final Endpoint events;

    public AppConfig(Endpoint app, Endpoint events) {
        this.app = app;
        this.events = events;
    }

    /** Missing parts give empty endpoints (null URL, no parameters). */
    public static AppConfig fromJson(JSONObject json) {
        // optJSONObject also gives null when the key holds a non-object value such as a string, so
        // that case is treated like a missing key.
        JSONObject app = json != null ? json.optJSONObject("app") : null;
        JSONObject events = json != null ? json.optJSONObject("events") : null;
        return new AppConfig(Endpoint.fromJson(app), Endpoint.fromJson(events));
    }

    public static final class Endpoint {
        public final String url;
        public final HashMap<String, String> parameters;

        public Endpoint(String url, HashMap<String, String> parameters) {
            this.url = url;
            this.parameters = parameters;
        }

        static Endpoint fromJson(JSONObject json) {
            // The map is created before the null check, so an Endpoint from fromJson never has a
            // null map and writeEndpoint can call size() on it.
            HashMap<String, String> parameters = new HashMap<>();
            if (json == null) {
                return new Endpoint(null, parameters);
            }
            JSONObject params = json.optJSONObject("parameters");
            if (params != null) {
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString turns a non-string value into text, so a number 5 under a
                    // parameter name is stored as "5".
                    parameters.put(key, params.optString(key));
                }
            }
            // isNull is true both for a missing key and for a JSON null, so both give a null URL
            // rather than text.
            String url = json.isNull("url") ? null : json.optString("url", null);
            return new Endpoint(url, parameters);
        }
    }

    private AppConfig(Parcel in) {
        // Java evaluates arguments left to right, so app is read before events, matching the order
        // in writeToParcel.
        this(readEndpoint(in), readEndpoint(in));
    }

    private static Endpoint readEndpoint(Parcel in) {
        String url = in.readString();
        HashMap<String, String> parameters = new HashMap<>();
        // Each endpoint is stored as its URL, then a count, then that many key and value strings
        // in turn.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            parameters.put(in.readString(), in.readString());
        }
        return new Endpoint(url, parameters);
    }

    private static void writeEndpoint(Parcel dest, Endpoint endpoint) {
        dest.writeString(endpoint.url);
        dest.writeInt(endpoint.parameters.size());
        for (String key : endpoint.parameters.keySet()) {
            dest.writeString(key);
            dest.writeString(endpoint.parameters.get(key));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeEndpoint(dest, app);
        writeEndpoint(dest, events);
    }

    public static final Creator<AppConfig> CREATOR = new Creator<AppConfig>() {
        @Override
        public AppConfig createFromParcel(Parcel in) {
            return new AppConfig(in);
        }

        @Override
        public AppConfig[] newArray(int size) {
            return new AppConfig[size];
        }
    };
}
