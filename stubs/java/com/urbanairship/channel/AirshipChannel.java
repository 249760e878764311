// A stand-in for Airship's AirshipChannel (com.urbanairship.channel, not served): a channel id made on this
// device, and its tags, tag groups and subscription lists, kept in Airship's preferences. Nothing is sent.
package com.urbanairship.channel;

import com.urbanairship.PendingResult;
import com.urbanairship.PreferenceDataStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AirshipChannel {

    private static final String CHANNEL_ID_KEY = "com.urbanairship.push.CHANNEL_ID";
    private static final String TAGS_KEY = "com.urbanairship.push.TAGS";
    private static final String TAG_GROUP_KEY_PREFIX = "com.urbanairship.push.TAG_GROUP.";
    private static final String TAG_GROUPS_KEY = "com.urbanairship.push.TAG_GROUPS";
    private static final String SUBSCRIPTION_LISTS_KEY = "com.urbanairship.push.SUBSCRIPTION_LISTS";

    private final PreferenceDataStore dataStore;

    public AirshipChannel(PreferenceDataStore dataStore) {
        this.dataStore = dataStore;
        if (dataStore.getString(CHANNEL_ID_KEY, null) == null) {
            // A random id is made on this device at once. In Airship, the channel id comes from
            // its backend on registration and is null until then.
            dataStore.put(CHANNEL_ID_KEY, UUID.randomUUID().toString());
        }
    }

    public String getId() {
        return dataStore.getString(CHANNEL_ID_KEY, null);
    }

    public Set<String> getTags() {
        return dataStore.getStringSet(TAGS_KEY);
    }

    /** The tag groups set on this channel, by group. */
    public Map<String, Set<String>> getTagGroups() {
        Map<String, Set<String>> groups = new HashMap<>();
        for (String group : dataStore.getStringSet(TAG_GROUPS_KEY)) {
            groups.put(group, dataStore.getStringSet(TAG_GROUP_KEY_PREFIX + group));
        }
        return groups;
    }

    public TagEditor editTags() {
        return new TagEditor() {
            @Override
            protected void onApply(boolean clear, Set<String> tagsToAdd, Set<String> tagsToRemove) {
                Set<String> tags = clear ? new java.util.HashSet<>() : getTags();
                tags.removeAll(tagsToRemove);
                tags.addAll(tagsToAdd);
                dataStore.put(TAGS_KEY, tags);
            }
        };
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

    public SubscriptionListEditor editSubscriptionLists() {
        return new SubscriptionListEditor() {
            @Override
            protected void onApply(Set<String> subscribe, Set<String> unsubscribe) {
                Set<String> lists = dataStore.getStringSet(SUBSCRIPTION_LISTS_KEY);
                lists.removeAll(unsubscribe);
                lists.addAll(subscribe);
                dataStore.put(SUBSCRIPTION_LISTS_KEY, lists);
            }
        };
    }

    /** The subscription lists of this channel. */
    public PendingResult<Set<String>> fetchSubscriptionListsPendingResult() {
        // Answers at once from the lists stored here, while Airship's channel fetches the
        // subscription lists from its backend.
        PendingResult<Set<String>> result = new PendingResult<>();
        result.setResult(dataStore.getStringSet(SUBSCRIPTION_LISTS_KEY));
        return result;
    }
}
