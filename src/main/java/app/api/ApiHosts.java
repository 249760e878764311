package app.api;

/**
 * The one setting that points every backend host of app/api at another server: the system
 * property "app.api.host" (for example http://127.0.0.1:8080). When it is set, a base such as
 * https://auth.streaming-api.example/ becomes http://127.0.0.1:8080/auth.streaming-api.example/,
 * so one server can tell the backends apart by the first path segment. Unset, the constants stand.
 */
public final class ApiHosts {
    public static final String PROPERTY = "app.api.host";

    public static String base(String url) {
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host.replaceAll("/+$", "") + "/" + url.replaceFirst("^https?://", "");
    }
}
