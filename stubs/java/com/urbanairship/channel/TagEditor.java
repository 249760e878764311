// A stand-in for Airship's TagEditor (com.urbanairship.channel, not served).
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

/**
 * Queues tag additions and removals, the later call per tag winning, plus a clear flag, for
 * onApply.
 */
public abstract class TagEditor {

    private boolean clear;
    private final Set<String> tagsToAdd = new HashSet<>();
    private final Set<String> tagsToRemove = new HashSet<>();

    public TagEditor addTag(String tag) {
        tagsToRemove.remove(tag);
        tagsToAdd.add(tag);
        return this;
    }

    public TagEditor addTags(Set<String> tags) {
        for (String tag : tags) {
            addTag(tag);
        }
        return this;
    }

    public TagEditor removeTag(String tag) {
        tagsToAdd.remove(tag);
        tagsToRemove.add(tag);
        return this;
    }

    public TagEditor removeTags(Set<String> tags) {
        for (String tag : tags) {
            removeTag(tag);
        }
        return this;
    }

    public TagEditor clear() {
        clear = true;
        return this;
    }

    public void apply() {
        onApply(clear, tagsToAdd, tagsToRemove);
    }

    protected abstract void onApply(boolean clear, Set<String> tagsToAdd, Set<String> tagsToRemove);
}
