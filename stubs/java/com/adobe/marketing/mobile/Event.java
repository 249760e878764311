// A stand-in for Adobe Mobile Core's Event (com.adobe.marketing.mobile:core), which is not served.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries only a name, type, source and a copy of the data map; unlike Mobile Core's Event, it has
 * no unique identifier or timestamp.
 */
public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private Map<String, Object> eventData;

    private Event(String name, String type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public static class Builder {
        private final Event event;

        public Builder(String name, String type, String source) {
            event = new Event(name, type, source);
        }

        public Builder setEventData(Map<String, Object> data) {
            event.eventData = data == null ? null : new HashMap<>(data);
            return this;
        }

        public Event build() {
            return event;
        }
    }
}
