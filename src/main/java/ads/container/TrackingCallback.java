/*
 * Serves as two unrelated callbacks whose three untyped slots change meaning by path. onResult
 * casts them to AdHost, EventReporter and TrackingLog, while onSuccess casts them to
 * SessionServices, a String key and SharedPreferences. The constructor's argument types must
 * therefore match the callback actually used, and the no-argument constructor leaves every slot
 * null. onFailure does nothing.
 */
package ads.container;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Objects;

import common.Checks;
import config.AdSettings;
import listeners.RegisteredListener;
import registry.ListenerRegistry;
import services.AdServices;
import session.CallbackHost;
import session.ListenerSet;
import session.SessionServices;
import session.SettingsCallback;
import session.SettingsListener;
import tasks.SuccessListener;

public final class TrackingCallback implements ResultCallback, SuccessListener {
    public Object first;
    public Object second;
    public Object third;

    public TrackingCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TrackingCallback() {}

    @Override
    public final void onResult(Object obj) {
        String str = (String) obj;
        // With reporting disabled, the string goes to the reporter with a null second argument and
        // no tracking event is recorded.
        if (!((AdHost) this.first).getAdConfig().reportingEnabled) {
            ((EventReporter) this.second).report(str, null);
            return;
        }
        AdServices services = AdServices.instance;
        Objects.requireNonNull(services.clock);
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = ((AdHost) this.first).getRequestInfo().identifier;
        // Mode starts at 2 and drops to 1 only on an unsupported device when either the
        // alternateReporting flag or the host's fallbackReporting is off. An unsupported device
        // with both on keeps mode 2.
        int mode = 2;
        if (!services.deviceChecks.isSupported(((AdHost) this.first).getContext())) {
            AdSettings adSettings = AdSettings.instance;
            if (!((Boolean) adSettings.flags.get(AdFlags.alternateReporting)).booleanValue() || !((AdHost) this.first).getAdConfig().fallbackReporting) {
                mode = 1;
            }
        }
        TrackingEvent event = new TrackingEvent(currentTimeMillis, requestId, str, mode);
        ((TrackingLog) this.third).record(event);
    }

    @Override
    public final void onFailure(Throwable th) {}

    @Override
    public final void onSuccess(Object obj) {
        SessionServices components = (SessionServices) this.first;
        String key = (String) this.second;
        SharedPreferences sharedPreferences = (SharedPreferences) this.third;
        Bundle bundle = (Bundle) obj;
        // The listener registry must be present. The callback host may be null, and then only the
        // listener set and the registry are updated.
        Checks.checkNotNull(components.listenerRegistry);
        ListenerRegistry registry = components.listenerRegistry;
        CallbackHost host = components.callbackHost;
        SettingsListener listener = new SettingsListener(sharedPreferences, components, bundle, key);
        ListenerSet listenerSet = components.listenerSet;
        listenerSet.listeners.add(listener.innerListener);
        registry.register(new RegisteredListener(listener));
        if (host != null) {
            SettingsCallback callback = new SettingsCallback(listener);
            CallbackHost.LOG.debug("register callback = %s", callback);
            // Adding the settings callback to the host is only allowed from the main thread, which
            // this check enforces.
            Checks.checkMainThread("Must be called from the main thread.");
            host.callbacks.add(callback);
        }
    }
}
