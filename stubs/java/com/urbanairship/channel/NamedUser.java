// A stand-in for Airship's NamedUser (com.urbanairship.channel, not served): the named user id, kept.
package com.urbanairship.channel;

import com.urbanairship.PreferenceDataStore;

public class NamedUser {

    private static final String NAMED_USER_ID_KEY = "com.urbanairship.nameduser.NAMED_USER_ID_KEY";

    private final PreferenceDataStore dataStore;

    public NamedUser(PreferenceDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public String getId() {
        return dataStore.getString(NAMED_USER_ID_KEY, null);
    }

    /** Sets the id; null or blank forgets it. */
    public void setId(String namedUserId) {
        String id = namedUserId == null ? null : namedUserId.trim();
        dataStore.put(NAMED_USER_ID_KEY, id == null || id.isEmpty() ? null : id);
    }
}
