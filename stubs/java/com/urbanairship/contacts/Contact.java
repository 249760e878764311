// A stand-in for Airship's Contact (com.urbanairship.contacts, not served): the contact behind the
// channel, with its named user id and tag groups, kept on this device. Nothing is sent.
package com.urbanairship.contacts;

import com.urbanairship.PreferenceDataStore;
import com.urbanairship.channel.NamedUser;
import com.urbanairship.channel.TagGroupsEditor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Contact {

    private static final String TAG_GROUP_KEY_PREFIX = "com.urbanairship.contacts.TAG_GROUP.";
    private static final String TAG_GROUPS_KEY = "com.urbanairship.contacts.TAG_GROUPS";

    private final PreferenceDataStore dataStore;
    private final NamedUser namedUser;

    public Contact(PreferenceDataStore dataStore, NamedUser namedUser) {
        this.dataStore = dataStore;
        this.namedUser = namedUser;
    }

    /** Names the contact (the app's account id). */
    public void identify(String externalId) {
        // Only the trimmed id is stored through NamedUser here; Airship's Contact resolves an
        // identify call with its backend.
        namedUser.setId(externalId);
    }

    public String getNamedUserId() {
        return namedUser.getId();
    }

    /** Back to an anonymous contact: the named user and the contact's tag groups are forgotten. */
    public void reset() {
        // Only local state is cleared in this stub, while Airship's reset also moves to a new
        // anonymous contact on its backend.
        namedUser.setId(null);
        for (String group : dataStore.getStringSet(TAG_GROUPS_KEY)) {
            dataStore.put(TAG_GROUP_KEY_PREFIX + group, (String) null);
        }
        dataStore.put(TAG_GROUPS_KEY, new java.util.HashSet<>());
    }

    /** The contact's tag groups, by group. */
    public Map<String, Set<String>> getTagGroups() {
        Map<String, Set<String>> groups = new HashMap<>();
        for (String group : dataStore.getStringSet(TAG_GROUPS_KEY)) {
            groups.put(group, dataStore.getStringSet(TAG_GROUP_KEY_PREFIX + group));
        }
        return groups;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor() {
            @Override
            protected void onApply(Map<String, Set<String>> setTags, Map<String, Set<String>> addTags,
                                   Map<String, Set<String>> removeTags) {
                Set<String> groups = dataStore.getStringSet(TAG_GROUPS_KEY);
                for (Map.Entry<String, Set<String>> entry : setTags.entrySet()) {
                    dataStore.put(TAG_GROUP_KEY_PREFIX + entry.getKey(), entry.getValue());
                    groups.add(entry.getKey());
                }
                for (Map.Entry<String, Set<String>> entry : addTags.entrySet()) {
                    Set<String> tags = dataStore.getStringSet(TAG_GROUP_KEY_PREFIX + entry.getKey());
                    tags.addAll(entry.getValue());
                    dataStore.put(TAG_GROUP_KEY_PREFIX + entry.getKey(), tags);
                    groups.add(entry.getKey());
                }
                for (Map.Entry<String, Set<String>> entry : removeTags.entrySet()) {
                    Set<String> tags = dataStore.getStringSet(TAG_GROUP_KEY_PREFIX + entry.getKey());
                    tags.removeAll(entry.getValue());
                    dataStore.put(TAG_GROUP_KEY_PREFIX + entry.getKey(), tags);
                }
                dataStore.put(TAG_GROUPS_KEY, groups);
            }
        };
    }
}
