// A stand-in for Airship's TagGroupsEditor (com.urbanairship.channel, not served).
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects per-group tags to set, add and remove for onApply; adding and removing one tag keeps it
 * in both maps.
 */
public abstract class TagGroupsEditor {

    private final Map<String, Set<String>> setTags = new HashMap<>();
    private final Map<String, Set<String>> addTags = new HashMap<>();
    private final Map<String, Set<String>> removeTags = new HashMap<>();

    public TagGroupsEditor addTag(String tagGroup, String tag) {
        return addTags(tagGroup, java.util.Collections.singleton(tag));
    }

    public TagGroupsEditor addTags(String tagGroup, Set<String> tags) {
        addTags.computeIfAbsent(tagGroup, group -> new HashSet<>()).addAll(tags);
        return this;
    }

    public TagGroupsEditor removeTag(String tagGroup, String tag) {
        return removeTags(tagGroup, java.util.Collections.singleton(tag));
    }

    public TagGroupsEditor removeTags(String tagGroup, Set<String> tags) {
        removeTags.computeIfAbsent(tagGroup, group -> new HashSet<>()).addAll(tags);
        return this;
    }

    public TagGroupsEditor setTag(String tagGroup, String tag) {
        return setTags(tagGroup, java.util.Collections.singleton(tag));
    }

    public TagGroupsEditor setTags(String tagGroup, Set<String> tags) {
        // Null tags store an empty set for the group.
        setTags.put(tagGroup, new HashSet<>(tags == null ? new HashSet<>() : tags));
        return this;
    }

    public void apply() {
        onApply(setTags, addTags, removeTags);
    }

    protected abstract void onApply(Map<String, Set<String>> setTags, Map<String, Set<String>> addTags,
                                    Map<String, Set<String>> removeTags);
}
