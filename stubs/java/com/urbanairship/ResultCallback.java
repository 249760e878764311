// A stand-in for Airship's ResultCallback (com.urbanairship, not served).
package com.urbanairship;

public interface ResultCallback<T> {

    void onResult(T result);
}
