// A stand-in for Adobe's Identity extension (com.adobe.marketing.mobile:identity), which is not served.
// Without the SDK there is no visitor ID, so the URL is handed back as it is, as the SDK does then.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {}

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(baseURL);
        }
    }
}
