// A stand-in for Airship's PrivacyManager (com.urbanairship, not served): the enabled feature bits, kept.
package com.urbanairship;

public class PrivacyManager {

    public static final int FEATURE_NONE = 0;
    public static final int FEATURE_IN_APP_AUTOMATION = 1;
    public static final int FEATURE_MESSAGE_CENTER = 1 << 1;
    public static final int FEATURE_PUSH = 1 << 2;
    public static final int FEATURE_ANALYTICS = 1 << 4;
    public static final int FEATURE_TAGS_AND_ATTRIBUTES = 1 << 5;
    public static final int FEATURE_CONTACTS = 1 << 6;
    public static final int FEATURE_ALL = 0xFF;

    private static final String ENABLED_FEATURES_KEY = "com.urbanairship.PrivacyManager.enabledFeatures";

    private final PreferenceDataStore dataStore;

    PrivacyManager(PreferenceDataStore dataStore, int defaultFeatures) {
        this.dataStore = dataStore;
        if (dataStore.getInt(ENABLED_FEATURES_KEY, -1) == -1) {
            dataStore.put(ENABLED_FEATURES_KEY, defaultFeatures);
        }
    }

    public int getEnabledFeatures() {
        return dataStore.getInt(ENABLED_FEATURES_KEY, FEATURE_ALL);
    }

    /**
     * Only stores the bits; Airship's PrivacyManager also tells its registered listeners when the
     * enabled features change, and this stub has no listeners.
     */
    public void setEnabledFeatures(int... features) {
        dataStore.put(ENABLED_FEATURES_KEY, combine(features));
    }

    public void enable(int... features) {
        dataStore.put(ENABLED_FEATURES_KEY, getEnabledFeatures() | combine(features));
    }

    public void disable(int... features) {
        dataStore.put(ENABLED_FEATURES_KEY, getEnabledFeatures() & ~combine(features));
    }

    /** True when every given feature is enabled. */
    public boolean isEnabled(int... features) {
        int combined = combine(features);
        return (getEnabledFeatures() & combined) == combined;
    }

    private static int combine(int... features) {
        int result = FEATURE_NONE;
        for (int feature : features) {
            result |= feature;
        }
        return result;
    }
}
