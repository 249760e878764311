// A stand-in for Airship's UAirship (com.urbanairship, not served): takes off once, from the Autopilot, and
// holds the push manager, the channel (with its tags), the named user, the contact (with its tag groups) and
// the privacy manager on this device.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static final Object LOCK = new Object();
    private static volatile UAirship sharedAirship;
    private static Application application;

    private final Context context;
    private final AirshipConfigOptions airshipConfigOptions;
    private final PreferenceDataStore preferenceDataStore;
    private final PrivacyManager privacyManager;
    private final AirshipChannel channel;
    private final NamedUser namedUser;
    private final Contact contact;
    private final PushManager pushManager;

    UAirship(Application application, AirshipConfigOptions options) {
        this.context = application.getApplicationContext();
        this.airshipConfigOptions = options;
        this.preferenceDataStore = new PreferenceDataStore(context);
        this.privacyManager = new PrivacyManager(preferenceDataStore, options.enabledFeatures);
        this.channel = new AirshipChannel(preferenceDataStore);
        this.namedUser = new NamedUser(preferenceDataStore);
        this.contact = new Contact(preferenceDataStore, namedUser);
        this.pushManager = new PushManager(context, preferenceDataStore, options, privacyManager);
    }

    /** Takes off with the given options; a second take-off of the same application is ignored. */
    public static void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        synchronized (LOCK) {
            if (sharedAirship != null && application == app) {
                return;
            }
            application = app;
            sharedAirship = new UAirship(app, options == null ? new AirshipConfigOptions.Builder().build() : options);
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(sharedAirship);
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    static boolean isFlying(Application app) {
        return sharedAirship != null && application == app;
    }

    /** The airship after take-off; before it, an IllegalStateException as in the SDK. */
    public static UAirship shared() {
        UAirship airship = sharedAirship;
        if (airship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return airship;
    }

    public static String getPackageName() {
        return application == null ? null : application.getPackageName();
    }

    public static Context getApplicationContext() {
        return application;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public Contact getContact() {
        return contact;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }
}
