// A stand-in for Airship's SubscriptionListEditor (com.urbanairship.channel, not served).
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

/**
 * Queues list ids to subscribe or unsubscribe, the later call per id winning.
 */
public abstract class SubscriptionListEditor {

    private final Set<String> subscribe = new HashSet<>();
    private final Set<String> unsubscribe = new HashSet<>();

    public SubscriptionListEditor subscribe(String listId) {
        unsubscribe.remove(listId);
        subscribe.add(listId);
        return this;
    }

    public SubscriptionListEditor unsubscribe(String listId) {
        subscribe.remove(listId);
        unsubscribe.add(listId);
        return this;
    }

    public void apply() {
        onApply(subscribe, unsubscribe);
    }

    protected abstract void onApply(Set<String> subscribe, Set<String> unsubscribe);
}
