// A STAND-IN for the app's outside backends (app configuration, localization file, Evergent
// accounts and billing, QuickPlay auth, geo-location, device register, heartbeat, playback auth,
// catalog, data store and EPG, scores, Segment's project settings and uploads), which are not served here. It is one plain local HTTP
// server: the app reaches it through the setting in app/api (system property app.api.host, see
// app.api.ApiHosts), which turns https://<host>/<path> into http://127.0.0.1:<port>/<host>/<path>,
// so the first path segment names the backend.
//
// It answers from what it holds: an account made by createUser is stored and logs in with its
// password; a wrong password or an unknown token gets Evergent's error answer (HTTP 400 with
// {"<Call>ResponseMessage":{"responseCode":"0","failureMessage":[{"errorCode":..,"errorMessage":..}]}},
// the shape EvergentErrorMapper reads into EvergentException); favourites, profile and couch rights
// are stored per account; no account has a paid subscription (subscription and purchase calls are
// refused, entitlements and active subscriptions are empty, playback is refused). Configuration,
// localization, catalog, EPG, live overflow, scores (and the scores page), the double header's games (by id) and the
// overlay service's programs and projects (with its page) come from the files in stubs/backend/data; a container's episodes, a
// content id and a search answer with the catalog's items (catalog-details.json) that the container lists
// (catalog.json), that have the id, or whose title holds the search term; the EPG list answers the airings of the day asked for.
// The text {{BASE}} in them is replaced by this server's own address, {{NOW+Nh}} by the time N hours from
// the start of this hour, {{NOW+Nm}} N minutes from the start of this minute (so airings stay about now), {{DATE+Nh}}
// by that time's date (yyyyMMdd, as the overlay's program ids hold it). Segment's uploads (each batch's JSON)
// are kept in the order they came (segmentUploads).
// The geo lookup decides by the coordinates the app sends: inside a region of location.json its place and
// zone, elsewhere the zone "unavailable".
// A social sign-up (createUser with socialLoginType, the provider's token as socialLoginToken) makes an account
// without a password: it logs in by that type and token, and its contact gives its socialLoginType and no email,
// until a password is set on it (changePassword from "", as the social-login profile screen does); from then on
// its contact gives the email and it logs in by email too. A social sign-up without an email makes one too, which
// takes the first email its profile is given (updateProfile, as complete registration sends it), kept aside alike.
//
// Start: BackendStandIn.start(port) in process (port 0 picks a free one; returns the server, whose
// port() and base() tell where it listens), or from the shell (README):
//   mvn -q -o compile exec:java -Dexec.mainClass=backend.BackendStandIn -Dbackend.port=8080
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class BackendStandIn {
    /** A time in the data files given from now, in hours or minutes: {{NOW+3h}}, {{NOW-10m}}; {{DATE-1h}} is its date (yyyyMMdd). */
    private static final Pattern NOW = Pattern.compile("\\{\\{(NOW|DATE)([+-]\\d+)([hm])}}");
    /** Seconds an Evergent access token lives. */
    static final long TOKEN_SECONDS = 3600;

    static final class Account {
        String email;
        String password;
        String socialLoginType;
        String socialLoginToken;
        final String cpCustomerID = "cp" + UUID.randomUUID().toString().substring(0, 8);
        final String spAccountID = "sp" + UUID.randomUUID().toString().substring(0, 8);
        final String contactID = "ct" + UUID.randomUUID().toString().substring(0, 8);
        final Map<String, Object> profile = new LinkedHashMap<>();
        final List<Object> favoriteTeams = new ArrayList<>();
        final List<Object> favoritePlayers = new ArrayList<>();
        final List<Object> notificationTags = new ArrayList<>();
        String couchRightsStatus = null;
        String deviceId = null;
    }

    private HttpServer server;
    private int boundPort;
    private final Path dataDir;
    private final Moshi moshi = new Moshi.Builder().build();
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final JsonAdapter<Object> json = (JsonAdapter) moshi.adapter(Object.class);
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> heartbeats = new ConcurrentHashMap<>();
    /** Segment's uploads, each batch's JSON, in the order they came. */
    public final List<String> segmentUploads = new CopyOnWriteArrayList<>();
    /** When set, the configuration's forceUpgradeAppVersion in place of the file's (a test's other required version). */
    public volatile String forceUpgradeAppVersion;

    private BackendStandIn(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        boundPort = port();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port), serving stubs/backend/data. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static BackendStandIn start(int port, Path dataDir) throws IOException {
        return new BackendStandIn(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app.api.host setting. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Listens again on the same port after stop(), with what it held (accounts, tokens). */
    public void restart() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", boundPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in listening on " + s.base() + " (run the app with -Dapp.api.host=" + s.base() + ")");
    }

    // ---- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String[] parts = raw.substring(1).split("/", 2);
            String host = parts[0];
            String path = parts.length > 1 ? parts[1] : "";
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String body = new String(bytes, StandardCharsets.UTF_8);
            if (host.equals("billing-rest.example")) {
                evergent(ex, path, body);
            } else if (host.equals("app-config.example") && path.equals("configuration.json") && forceUpgradeAppVersion != null) {
                send(ex, 200, read("configuration.json").replaceFirst("\"forceUpgradeAppVersion\": \"[^\"]*\"",
                        "\"forceUpgradeAppVersion\": \"" + forceUpgradeAppVersion + "\""));
            } else if (host.equals("app-config.example")) {
                file(ex, path.isEmpty() ? "configuration.json" : path);
            } else if (host.equals("files")) {
                file(ex, path);
            } else if (host.equals("scores-api.example")) {
                // v1/events/{eventId}
                String id = path.substring(path.lastIndexOf('/') + 1);
                String text = read("scores-event.json");
                send(ex, 200, text == null ? null : text.replace("{{EVENT_ID}}", id));
            } else if (host.equals("ixlelor")) {
                // the configuration's ixleLorUrl: ixlelor/events/{eventId}/ gives that game of a double header
                doubleHeader(ex, path);
            } else if (host.equals("content.example")) {
                // the scores page, at its root and at the news path that the news tab sets
                if (path.isEmpty() || path.equals("/news")) send(ex, 200, read("scores.html"), "text/html; charset=utf-8");
                else send(ex, 404, "{\"error\":\"no page " + path + "\"}");
            } else if (host.equals("ixlelor-overlay")) {
                // the configuration's ixleLor.accountId: the overlay service the overlay player asks
                ixleLorOverlay(ex, path);
            } else if (host.equals("cdn-settings.segment.com")) {
                // v1/projects/{writeKey}/settings: uploads go to Segment's own API
                send(ex, 200, "{\"integrations\":{\"Segment.io\":{\"apiKey\":\"" + path.split("/")[2] + "\"}},\"plan\":{}}");
            } else if (host.equals("api.segment.io")) {
                // v1/import: a batch of calls, gzipped when the client says so
                boolean gzip = "gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"));
                segmentUploads.add(gzip ? new String(new GZIPInputStream(new ByteArrayInputStream(bytes)).readAllBytes(), StandardCharsets.UTF_8) : body);
                send(ex, 200, "{}");
            } else if (host.endsWith("streaming-api.example") || host.endsWith("cms-api.example")) {
                quickPlay(ex, host, path, query, body);
            } else {
                send(ex, 404, "{\"error\":\"unknown host " + host + "\"}");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{\"error\":\"" + e + "\"}");
        } finally {
            ex.close();
        }
    }

    // ---- Evergent

    /** The account made by a social sign-up with this socialLoginType and socialLoginToken, or null. */
    private Account socialAccount(Object type, Object token) {
        for (Account a : accounts.values()) {
            if (type != null && type.equals(a.socialLoginType) && token != null && token.equals(a.socialLoginToken)) return a;
        }
        return null;
    }

    /** The account whose customer or account id is one of the ids, or null. */
    private Account accountById(Object... ids) {
        for (Account a : accounts.values()) {
            for (Object id : ids) {
                if (id != null && (id.equals(a.cpCustomerID) || id.equals(a.spAccountID))) return a;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void evergent(HttpExchange ex, String path, String body) throws IOException {
        String call = path.substring(path.indexOf('/') + 1);              // e.g. createUser
        Map<String, Object> request = body.isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) json.fromJson(body);
        Map<String, Object> msg = request == null || request.isEmpty() ? new LinkedHashMap<>()
                : (Map<String, Object>) request.values().iterator().next();
        if (msg == null) msg = new LinkedHashMap<>();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Account account = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
        switch (call) {
            case "createUser": {
                String email = (String) msg.get("customerUsername");
                // a social sign-up may come without an email (Facebook's, when its Graph gives none); one whose type
                // and token an account already holds is refused as a held email is
                if ((email == null ? msg.get("socialLoginType") == null : accounts.containsKey(email))
                        || socialAccount(msg.get("socialLoginType"), msg.get("socialLoginToken")) != null) {
                    evergentError(ex, "CreateUserResponseMessage", "eV1062", "An account with this email already exists");
                    return;
                }
                Account a = new Account();
                a.email = email;
                a.socialLoginType = (String) msg.get("socialLoginType");
                a.socialLoginToken = (String) msg.get("socialLoginToken");
                // a social account has no password until one is set on it
                if (a.socialLoginType == null) a.password = (String) msg.get("customerPassword");
                for (String k : new String[]{"firstName", "lastName", "nickName", "dateOfBirth", "gender"}) {
                    if (msg.get(k) != null) a.profile.put(k, msg.get(k));
                }
                accounts.put(email == null ? a.cpCustomerID : email, a);
                Map<String, Object> r = ok();
                r.put("cpCustomerID", a.cpCustomerID);
                r.put("spAccountID", a.spAccountID);
                r.put("contactID", a.contactID);
                issueTokens(a, r);
                answer(ex, "CreateUserResponseMessage", r);
                return;
            }
            case "getOAuthAccessTokenv2": {
                // a login by a social or TV-provider id (sent as spAccountID or socialLoginID), or by a social
                // sign-in (socialLoginType with socialLoginToken), has no password
                boolean byId = msg.get("contactPassword") == null;
                Account a = byId ? accountById(msg.get("spAccountID"), msg.get("socialLoginID"))
                        : accounts.get(String.valueOf(msg.get("contactUserName")));
                if (byId && a == null) a = socialAccount(msg.get("socialLoginType"), msg.get("socialLoginToken"));
                if (byId && a == null) {
                    evergentError(ex, "GetOAuthAccessTokenv2ResponseMessage", "eV2861", "No account found");
                    return;
                }
                if (a == null || !byId && !msg.get("contactPassword").equals(a.password)) {
                    evergentError(ex, "GetOAuthAccessTokenv2ResponseMessage", "eV2327", "Invalid username or password");
                    return;
                }
                Map<String, Object> r = ok();
                r.put("status", "SUCCESS");
                r.put("tokenType", "Bearer");
                r.put("channelPartnerID", msg.get("channelPartnerID"));
                issueTokens(a, r);
                answer(ex, "GetOAuthAccessTokenv2ResponseMessage", r);
                return;
            }
            case "refreshToken": {
                Account a = refreshTokens.remove(String.valueOf(msg.get("refreshToken")));
                if (a == null) {
                    evergentError(ex, "RefreshTokenResponseMessage", "eV2124", "Invalid refresh token");
                    return;
                }
                Map<String, Object> r = ok();
                issueTokens(a, r);
                answer(ex, "RefreshTokenResponseMessage", r);
                return;
            }
            case "searchAccountV2": {
                Account a = accounts.get(String.valueOf(msg.get("email")));
                if (a == null) {
                    evergentError(ex, "SearchAccountV2ResponseMessage", "eV2861", "No account found");
                    return;
                }
                Map<String, Object> r = ok();
                r.put("cpCustomerID", a.cpCustomerID);
                r.put("spAccountID", a.spAccountID);
                answer(ex, "SearchAccountV2ResponseMessage", r);
                return;
            }
            case "getPkgsAndProdsWithPromos":
                file(ex, "packages.json");
                return;
            default:
                break;
        }
        // every other call needs a signed-in account
        String responseKey = responseKey(call);
        if (account == null) {
            evergentError(ex, responseKey, "eV2124", "Invalid or expired token");
            return;
        }
        Map<String, Object> r = ok();
        switch (call) {
            case "getContact": {
                Map<String, Object> contact = new LinkedHashMap<>(account.profile);
                // a social account's email is kept aside until a password is set on it
                if (account.password != null) contact.put("email", account.email);
                else contact.remove("email");
                if (account.socialLoginType != null) contact.put("socialLoginType", account.socialLoginType);
                contact.put("contactID", account.contactID);
                contact.put("isPrimaryContact", true);
                List<Object> list = new ArrayList<>();
                list.add(contact);
                r.put("contactMessage", list);
                r.put("cpCustomerID", account.cpCustomerID);
                r.put("spAccountID", account.spAccountID);
                r.put("isProfileComplete", true);
                break;
            }
            case "logOutUser":
                accessTokens.values().removeIf(a -> a == account);
                break;
            case "changePassword":
                // a social account's first password is set from ""
                if (!(account.password == null ? "" : account.password).equals(msg.get("oldPassword"))) {
                    evergentError(ex, responseKey, "eV2327", "The old password is not correct");
                    return;
                }
                account.password = String.valueOf(msg.get("newPassword"));
                break;
            case "updateProfile":
            case "updateAccountDetails":
                // an email another account holds is refused; the account's own and a blank one are taken
                if (msg.get("email") instanceof String given && accounts.getOrDefault(given, account) != account) {
                    evergentError(ex, responseKey, "eV1062", "An account with this email already exists");
                    return;
                }
                // a social account made without an email takes the first one its profile is given
                if (account.email == null && msg.get("email") instanceof String given && !given.isEmpty()) {
                    account.email = given;
                    accounts.put(given, account);
                    accounts.remove(account.cpCustomerID);
                }
                for (Map.Entry<String, Object> e : msg.entrySet()) {
                    if (e.getValue() != null && !e.getKey().startsWith("api") && !e.getKey().equals("channelPartnerID")) {
                        account.profile.put(e.getKey(), e.getValue());
                    }
                }
                break;
            case "getFavourites": {
                Map<String, Object> fav = new LinkedHashMap<>();
                fav.put("favoriteTeams", account.favoriteTeams);
                fav.put("favoritePlayers", account.favoritePlayers);
                fav.put("notificationTags", account.notificationTags);
                r.put("favourites", fav);
                break;
            }
            case "addOrRemoveFavourites":
                change(account.favoriteTeams, msg.get("favoriteTeamsToAdd"), msg.get("favoriteTeamsToRemove"));
                change(account.favoritePlayers, msg.get("favoritePlayersToAdd"), msg.get("favoritePlayersToRemove"));
                change(account.notificationTags, msg.get("notificationTagsToAdd"), msg.get("notificationTagsToRemove"));
                break;
            case "getCouchRights":
                if (account.couchRightsStatus == null) {
                    evergentError(ex, responseKey, "eV4001", "No couch rights on this account");
                    return;
                }
                r.put("status", account.couchRightsStatus);
                break;
            case "addOrUpdateCouchRights":
                account.couchRightsStatus = "ACTIVE";
                account.deviceId = (String) msg.get("deviceID");
                r.put("status", account.couchRightsStatus);
                break;
            case "resetCouchRights":
                account.couchRightsStatus = null;
                account.deviceId = null;
                break;
            case "getActiveSubscriptions": {
                // no account has a paid subscription
                r.put("AccountServiceMessage", new ArrayList<>());
                break;
            }
            case "getEntitlements":
                r.put("AccountServiceMessage", new ArrayList<>());
                // the account's flat (OVAT) token for QuickPlay, which a signed-in account gets with or without entitlements
                r.put("ovatToken", UUID.randomUUID().toString());
                r.put("ovatTokenExpiry", 3600);
                break;
            case "addSubscriptions":
            case "restoreGooglePurchase":
                evergentError(ex, responseKey, "eV3205", "The purchase could not be verified");
                return;
            case "addTVESubscription":
                evergentError(ex, responseKey, "eV3220", "No TV provider subscription found");
                return;
            default:
                send(ex, 404, "{\"error\":\"unknown call " + call + "\"}");
                return;
        }
        answer(ex, responseKey, r);
    }

    private static String responseKey(String call) {
        if (call.equals("updateAccountDetails")) return "UpdateAccountDetailResponseMessage";
        if (call.equals("addTVESubscription")) return "AddTVESubscriptionResponseMessage";
        return Character.toUpperCase(call.charAt(0)) + call.substring(1) + "ResponseMessage";
    }

    @SuppressWarnings("unchecked")
    private static void change(List<Object> list, Object add, Object remove) {
        if (remove instanceof List) list.removeAll((List<Object>) remove);
        if (add instanceof List) {
            for (Object o : (List<Object>) add) if (!list.contains(o)) list.add(o);
        }
    }

    private void issueTokens(Account a, Map<String, Object> r) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, a);
        refreshTokens.put(refresh, a);
        r.put("accessToken", access);
        r.put("refreshToken", refresh);
        // expiresIn: the time the token ends (epoch ms), the form the app stores and compares
        r.put("expiresIn", String.valueOf(System.currentTimeMillis() + TOKEN_SECONDS * 1000));
    }

    private static Map<String, Object> ok() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("responseCode", "1");
        r.put("message", "SUCCESS");
        return r;
    }

    private void answer(HttpExchange ex, String key, Map<String, Object> message) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, message);
        send(ex, 200, json.toJson(out));
    }

    private void evergentError(HttpExchange ex, String key, String code, String text) throws IOException {
        Map<String, Object> failure = new LinkedHashMap<>();
        failure.put("errorCode", code);
        failure.put("errorMessage", text);
        List<Object> failures = new ArrayList<>();
        failures.add(failure);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("responseCode", "0");
        message.put("failureMessage", failures);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, message);
        send(ex, 400, json.toJson(out));
    }

    // ---- QuickPlay

    private void quickPlay(HttpExchange ex, String host, String path, Map<String, String> query, String body) throws IOException {
        String method = ex.getRequestMethod();
        if (host.startsWith("auth.")) {
            if (path.equals("oauth2/token")) {
                Map<String, String> form = query(body);
                if (form.getOrDefault("client_id", "").isEmpty()) {
                    quickPlayError(ex, 401, "invalid_client", "Unknown client");
                    return;
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("access_token", UUID.randomUUID().toString());
                r.put("token_type", "Bearer");
                r.put("expires_in", TOKEN_SECONDS);
                r.put("scope", form.get("scope"));
                send(ex, 200, json.toJson(r));
            } else if (path.startsWith("catalog/collection/")) {
                catalogItems(ex, inContainer(path.substring("catalog/collection/".length())));
            } else {
                send(ex, 404, "{}");
            }
            return;
        }
        if (host.startsWith("geo-loc.")) {
            geoLocation(ex, query);
            return;
        }
        if (host.startsWith("device-register-service.")) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deviceId", deviceOf(body));
            // the registered device's secret (a base64 HMAC-SHA256 key), which the app keeps to sign its playback calls
            data.put("secret", java.util.Base64.getEncoder().encodeToString((UUID.randomUUID().toString() + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8)));
            data.put("expiry", 3600);
            sendHeaderData(ex, data);
            return;
        }
        if (host.startsWith("heartbeat-service.")) {
            String device = method.equals("DELETE") ? path.substring(path.lastIndexOf('/') + 1) : deviceOf(body);
            if (method.equals("DELETE")) heartbeats.remove(device);
            else heartbeats.put(device, UUID.randomUUID().toString());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("heartbeatToken", heartbeats.get(device));
            sendHeaderData(ex, data);
            return;
        }
        if (host.startsWith("playback-auth-service.")) {
            // no account has a paid subscription, so no playback is authorized
            quickPlayError(ex, 403, "40301", "The user is not entitled to this content");
            return;
        }
        if (host.startsWith("catalog-service-cdn.")) {
            file(ex, "catalog.json");
            return;
        }
        if (host.startsWith("data-store-cdn.")) {
            if (path.equals("epg")) file(ex, "epg.json");
            else if (path.equals("epg/list")) epgList(ex, query.get("date"));
            else if (path.startsWith("content/episodes/")) catalogItems(ex, inContainer(path.substring("content/episodes/".length())));
            else if (path.equals("content/search")) catalogItems(ex, item -> titleHolds(item, query.get("st")));
            else if (path.equals("content/live/overflow")) file(ex, "overflow.json");
            // one content item by its id: the catalog's items (catalog-details.json) answer with the one that has it
            else if (path.matches("content/[^/]+")) {
                String id = path.substring("content/".length());
                catalogItems(ex, item -> id.equals(item.get("id")));
            } else send(ex, 404, "{}");
            return;
        }
        send(ex, 404, "{}");
    }

    /**
     * The geo service's lookup (device/location/lookup): the place of the region in location.json whose bounds hold
     * the coordinates asked (lat, lon) with its zone, or, outside every region, the "elsewhere" answer (zone
     * "unavailable"). A lookup without coordinates goes by the caller's address, this machine's: the first region.
     */
    @SuppressWarnings("unchecked")
    private void geoLocation(HttpExchange ex, Map<String, String> query) throws IOException {
        Map<String, Object> data = (Map<String, Object>) json.fromJson(read("location.json"));
        List<Map<String, Object>> regions = (List<Map<String, Object>>) data.get("regions");
        if (!query.containsKey("lat")) {
            sendHeaderData(ex, (Map<String, Object>) regions.get(0).get("place"));
            return;
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        Map<String, Object> place = (Map<String, Object>) data.get("elsewhere");
        for (Map<String, Object> region : regions) {
            Map<String, Double> b = (Map<String, Double>) region.get("bounds");
            if (lat >= b.get("south") && lat <= b.get("north") && lon >= b.get("west") && lon <= b.get("east")) {
                place = (Map<String, Object>) region.get("place");
                break;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>(place);
        answer.put("lat", lat);
        answer.put("lon", lon);
        sendHeaderData(ex, answer);
    }

    @SuppressWarnings("unchecked")
    private String deviceOf(String body) throws IOException {
        if (body.isEmpty()) return "";
        Map<String, Object> m = (Map<String, Object>) json.fromJson(body);
        Object id = m == null ? null : m.containsKey("deviceId") ? m.get("deviceId") : m.containsKey("uniqueId") ? m.get("uniqueId") : m.get("playerSessionId");
        return String.valueOf(id);
    }

    private void sendHeaderData(HttpExchange ex, Map<String, Object> data) throws IOException {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("code", 0);   // the success code the app compares (ErrorCode2.SUCCESS)
        header.put("message", "OK");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("header", header);
        out.put("data", data);
        send(ex, 200, json.toJson(out));
    }

    private void quickPlayError(HttpExchange ex, int status, String code, String text) throws IOException {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("code", status);
        header.put("message", text);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status_code", code);
        error.put("error_description", text);
        Map<String, Object> failure = new LinkedHashMap<>();
        failure.put("errorCode", code);
        failure.put("errorMessage", text);
        List<Object> failures = new ArrayList<>();
        failures.add(failure);
        error.put("failureMessage", failures);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("header", header);
        out.put("QuickPlayAuthTokenResponse", error);
        send(ex, status, json.toJson(out));
    }

    // ---- IxleLor overlay service

    /**
     * programs/live/{programId} (the program's project and status) and projects/live/{projectId} (the
     * project's page and status) from overlay.json, by id; an unknown id gets the service's 404; app/ is
     * the overlay page itself.
     */
    @SuppressWarnings("unchecked")
    private void ixleLorOverlay(HttpExchange ex, String path) throws IOException {
        if (path.equals("app/")) {
            send(ex, 200, read("overlay.html"), "text/html; charset=utf-8");
            return;
        }
        String[] segments = path.split("/");
        Map<String, Object> all = (Map<String, Object>) json.fromJson(read("overlay.json"));
        Object kind = segments.length == 3 && segments[1].equals("live") ? all.get(segments[0]) : null;
        Object found = kind == null ? null : ((Map<String, Object>) kind).get(segments[2]);
        if (found == null) notFound(ex, "live " + path);
        else send(ex, 200, json.toJson(found));
    }

    /** events/{eventId}/: the game of double-header.json that has the id; an unknown id gets the service's 404. */
    @SuppressWarnings("unchecked")
    private void doubleHeader(HttpExchange ex, String path) throws IOException {
        String[] segments = path.split("/");
        Object game = segments.length > 1 ? ((Map<String, Object>) json.fromJson(read("double-header.json"))).get(segments[1]) : null;
        if (game == null) notFound(ex, path);
        else send(ex, 200, json.toJson(game));
    }

    /** The IxleLor services' answer for what they do not have. */
    private static void notFound(HttpExchange ex, String what) throws IOException {
        send(ex, 404, "{\"statusCode\":404,\"error\":\"Not Found\",\"message\":\"No " + what + "\"}");
    }

    // ---- files and plumbing

    private String read(String name) throws IOException {
        Path p = dataDir.resolve(name).normalize();
        if (!p.startsWith(dataDir.normalize()) || !Files.isRegularFile(p)) return null;
        return fromNow(Files.readString(p).replace("{{BASE}}", base()));
    }

    /**
     * The text {{NOW+Nh}} (or -N) becomes the time N hours from the start of this hour, {{NOW+Nm}} N minutes from the
     * start of this minute, so that airings stay about now; {{DATE+Nh}} is that time's date (yyyyMMdd, UTC).
     */
    private static String fromNow(String text) {
        Instant now = Instant.now();
        return NOW.matcher(text).replaceAll(m -> {
            ChronoUnit unit = m.group(3).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
            String time = now.truncatedTo(unit).plus(Long.parseLong(m.group(2)), unit).toString();
            return m.group(1).equals("NOW") ? time : time.substring(0, 10).replace("-", "");
        });
    }

    /**
     * Answers the catalog's items (catalog-details.json) that keep holds, with the file's header counting them; a
     * request with a pageNumber (counted from 1) gets that page of pageSize items alone, its rows in the header.
     */
    @SuppressWarnings("unchecked")
    private void catalogItems(HttpExchange ex, Predicate<Map<String, Object>> keep) throws IOException {
        Map<String, Object> all = (Map<String, Object>) json.fromJson(read("catalog-details.json"));
        List<Object> found = new ArrayList<>();
        for (Object item : (List<Object>) all.get("data")) {
            if (keep.test((Map<String, Object>) item)) found.add(item);
        }
        List<Object> page = found;
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (query.containsKey("pageNumber")) {
            int size = Integer.parseInt(query.get("pageSize"));
            int from = Math.min(found.size(), (Integer.parseInt(query.get("pageNumber")) - 1) * size);
            page = found.subList(from, Math.min(found.size(), from + size));
        }
        Map<String, Object> header = new LinkedHashMap<>((Map<String, Object>) all.get("header"));
        header.put("count", found.size());
        header.put("rows", page.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("header", header);
        out.put("data", page);
        send(ex, 200, json.toJson(out));
    }

    /** Whether an item is one that the catalog's container (catalog.json) lists; an unknown container lists none. */
    @SuppressWarnings("unchecked")
    private Predicate<Map<String, Object>> inContainer(String id) throws IOException {
        List<Object> ids = new ArrayList<>();
        for (Object container : (List<Object>) ((Map<String, Object>) json.fromJson(read("catalog.json"))).get("data")) {
            Map<String, Object> c = (Map<String, Object>) container;
            if (!id.equals(c.get("id")) || c.get("cd") == null) continue;
            for (Object item : (List<Object>) c.get("cd")) ids.add(((Map<String, Object>) item).get("id"));
        }
        return item -> ids.contains(item.get("id"));
    }

    /** Whether the item's title (its first localized name, lod) holds the search term, in any case. */
    @SuppressWarnings("unchecked")
    private static boolean titleHolds(Map<String, Object> item, String term) {
        List<Object> names = (List<Object>) item.get("lod");
        if (term == null || names == null || names.isEmpty()) return false;
        Object title = ((Map<String, Object>) names.get(0)).get("n");
        return title != null && title.toString().toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT));
    }

    /**
     * The EPG list of the day that starts at date (the app sends its local midnight, in UTC): the airings of
     * epg-list.json that overlap that day. Without a date, all of them.
     */
    @SuppressWarnings("unchecked")
    private void epgList(HttpExchange ex, String date) throws IOException {
        Map<String, Object> all = (Map<String, Object>) json.fromJson(read("epg-list.json"));
        if (date != null) {
            Instant start = Instant.parse(date);
            Instant end = start.plus(1, ChronoUnit.DAYS);
            for (Object entry : (List<Object>) all.get("data")) {
                ((List<Object>) ((Map<String, Object>) entry).get("airing")).removeIf(a -> {
                    Map<String, Object> airing = (Map<String, Object>) a;
                    return !Instant.parse((String) airing.get("sc_st_dt")).isBefore(end)
                            || !Instant.parse((String) airing.get("sc_ed_dt")).isAfter(start);
                });
            }
        }
        send(ex, 200, json.toJson(all));
    }

    private void file(HttpExchange ex, String name) throws IOException {
        String text = read(name);
        if (text == null) send(ex, 404, "{\"error\":\"no file " + name + "\"}");
        else send(ex, 200, text);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, text, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, String text, String contentType) throws IOException {
        byte[] bytes = text == null ? "{}".getBytes(StandardCharsets.UTF_8) : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(text == null ? 404 : status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
