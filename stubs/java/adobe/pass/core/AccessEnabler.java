// Stand-in for the AccessEnabler of the Adobe Pass SDK, which is not served. It stands for the
// TV-provider sign-in service too: it offers the providers added to it, decides each sign-in
// itself (a provider may be set to refuse), keeps who is signed in on the device, hands out
// authorization tokens to a signed-in viewer only, answers user metadata and logs out. Every
// answer goes to the static listener, on the calling thread.
package adobe.pass.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccessEnabler {
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final String USER_NOT_AUTHENTICATED_ERROR = "User Not Authenticated Error";
    public static final String PROVIDER_NOT_SELECTED_ERROR = "Provider not Selected Error";
    public static final String GENERIC_AUTHENTICATION_ERROR = "Generic Authentication Error";
    public static final String USER_NOT_AUTHORIZED_ERROR = "User Not Authorized Error";

    /** Where every answer goes. */
    public static volatile AccessListener listener;

    private static AccessEnabler instance;
    private static final List<Mvpd> providers = new ArrayList<>();
    private static final Set<String> refusing = new HashSet<>();
    private static final Map<String, Map<String, String>> userMetadata = new HashMap<>();

    private final SharedPreferences store;
    private String requestorId;

    private AccessEnabler(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences("adobepass_session", Context.MODE_PRIVATE);
    }

    public static synchronized AccessEnabler getInstance(Context context) {
        if (instance == null) {
            instance = new AccessEnabler(context);
        }
        return instance;
    }

    /** The instance made so far, or null: the SDK's tasks run on it. */
    static synchronized AccessEnabler current() {
        return instance;
    }

    /** Adds a provider that viewers can choose. */
    public static synchronized void addProvider(Mvpd mvpd) {
        providers.add(mvpd);
    }

    /** Makes a provider refuse (or accept again) the sign-ins made with it. */
    public static synchronized void setSignInRefused(String mvpdId, boolean refused) {
        if (refused) {
            refusing.add(mvpdId);
        } else {
            refusing.remove(mvpdId);
        }
    }

    /** Metadata that a provider keeps about its signed-in viewer, by name (e.g. "zip"). */
    public static synchronized void putUserMetadata(String mvpdId, String name, String value) {
        Map<String, String> values = userMetadata.get(mvpdId);
        if (values == null) {
            values = new HashMap<>();
            userMetadata.put(mvpdId, values);
        }
        values.put(name, value);
    }

    /** Forgets the providers and the instance (its sign-in stays in the device storage). */
    public static synchronized void reset() {
        providers.clear();
        refusing.clear();
        userMetadata.clear();
        instance = null;
        listener = null;
    }

    private static synchronized Mvpd provider(String mvpdId) {
        for (Mvpd mvpd : providers) {
            if (mvpd.getId().equals(mvpdId)) {
                return mvpd;
            }
        }
        return null;
    }

    private String signedInProvider() {
        return store.getString("authenticated_mvpd", null);
    }

    public void setRequestor(String requestorId, ArrayList<String> spUrls) {
        this.requestorId = requestorId;
        AccessListener l = listener;
        if (l != null) {
            l.setRequestorComplete(requestorId != null ? ACCESS_ENABLER_STATUS_SUCCESS : ACCESS_ENABLER_STATUS_ERROR);
        }
    }

    public void checkAuthentication() {
        String mvpdId = signedInProvider();
        setAuthenticationStatus(mvpdId != null ? ACCESS_ENABLER_STATUS_SUCCESS : ACCESS_ENABLER_STATUS_ERROR,
                mvpdId != null ? "" : USER_NOT_AUTHENTICATED_ERROR);
    }

    /** A signed-in viewer is told so; anyone else gets the providers to choose from. */
    public void getAuthentication(boolean forceAuthn, String genericData) {
        AccessListener l = listener;
        if (l == null) {
            return;
        }
        if (!forceAuthn && signedInProvider() != null) {
            l.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, "");
            return;
        }
        ArrayList<Mvpd> offered;
        synchronized (AccessEnabler.class) {
            offered = new ArrayList<>(providers);
        }
        l.displayProviderDialog(offered);
    }

    /** The sign-in with the chosen provider; null cancels it. */
    public void setSelectedProvider(String mvpdId) {
        if (mvpdId == null) {
            setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, PROVIDER_NOT_SELECTED_ERROR);
            return;
        }
        Mvpd mvpd = provider(mvpdId);
        if (mvpd == null) {
            setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, PROVIDER_NOT_SELECTED_ERROR);
            return;
        }
        boolean refused;
        synchronized (AccessEnabler.class) {
            refused = refusing.contains(mvpdId);
        }
        AccessListener l = listener;
        if (l != null) {
            l.selectedProvider(mvpd);
        }
        if (refused) {
            store.edit().remove("authenticated_mvpd").apply();
            setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, GENERIC_AUTHENTICATION_ERROR);
        } else {
            store.edit().putString("authenticated_mvpd", mvpdId).apply();
            setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, "");
        }
    }

    /** A token for the resource, for a signed-in viewer only. */
    public void checkAuthorization(String resourceId, String genericData) {
        AccessListener l = listener;
        if (l == null) {
            return;
        }
        String mvpdId = signedInProvider();
        if (mvpdId == null) {
            l.tokenRequestFailed(resourceId, USER_NOT_AUTHENTICATED_ERROR, "The viewer is not signed in with a TV provider.");
            return;
        }
        String token = requestorId + "|" + resourceId + "|" + mvpdId + "|" + (System.currentTimeMillis() + 3600_000L);
        l.setToken(Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), resourceId);
    }

    public void logout() {
        store.edit().remove("authenticated_mvpd").apply();
        setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, "");
    }

    /** Answers user metadata (key 3) of the signed-in viewer's provider; anything else is null. */
    public void getMetadata(MetadataKey key) {
        AccessListener l = listener;
        if (l == null) {
            return;
        }
        Object value = null;
        String mvpdId = signedInProvider();
        if (key.getKey() == MetadataKey.METADATA_KEY_USER_META && mvpdId != null) {
            synchronized (AccessEnabler.class) {
                Map<String, String> values = userMetadata.get(mvpdId);
                value = values == null ? null : values.get(key.getArgument("user_metadata_name"));
            }
        }
        l.setMetadataStatus(key, new MetadataStatus(value));
    }

    public void setAuthenticationStatus(int status, String errorCode) {
        AccessListener l = listener;
        if (l != null) {
            l.setAuthenticationStatus(status, errorCode);
        }
    }
}
