/*
 * Supplies extra request headers from the push manager. When either manager check fails the result
 * is an empty map; otherwise it holds two string flags describing the channel's opt-in and
 * background state.
 */
package app.push2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChannelHeadersProvider implements gj.b_2.d_2 {

    public final com.urbanairship.push.b_2 pushManager;

    public ChannelHeadersProvider(com.urbanairship.push.b_2 pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final Map a() {
        Map headers;
        com.urbanairship.push.b_2 manager = pushManager;
        // Both checks must pass. Collections.emptyMap is immutable, so callers must not try to add
        // to the returned map on this path.
        if (!manager.c() || !manager.p.f(4)) {
            headers = Collections.emptyMap();
        } else {
            // Add push headers
            HashMap headersMap = new HashMap();
            headers = headersMap;
            // Boolean.toString sends the literal text "true" or "false" as the header value.
            headersMap.put("X-UA-Channel-Opted-In", Boolean.toString(manager.q()));
            headersMap.put("X-UA-Channel-Background-Enabled", Boolean.toString(manager.r()));
        }
        return headers;
    }
}
