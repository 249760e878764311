// A stand-in for Adobe Mobile Core's AdobeCallback (com.adobe.marketing.mobile:core), which is not served.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
