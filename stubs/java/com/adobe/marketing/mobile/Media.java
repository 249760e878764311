// A stand-in for Adobe Streaming Media (com.adobe.marketing.mobile:media), which is not served.
package com.adobe.marketing.mobile;

import java.util.HashMap;

public final class Media {
    private Media() {}

    public enum MediaType { Audio, Video }

    public enum Event { StateStart, StateEnd }

    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static HashMap<String, Object> createStateObject(String stateName) {
        HashMap<String, Object> state = new HashMap<>();
        state.put("state.name", stateName);
        return state;
    }
}
