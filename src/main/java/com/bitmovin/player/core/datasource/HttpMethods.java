package com.bitmovin.player.core.datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Maps between DataSpec's HTTP method constants and the method names of the network API's requests. */
final class HttpMethods {
    private HttpMethods() {
    }

    static String toMethodName(int dataSpecMethod) {
        return DataSpec.getStringForHttpMethod(dataSpecMethod);
    }

    static int toDataSpecMethod(String methodName) {
        switch (methodName) {
            case "POST":
                return DataSpec.HTTP_METHOD_POST;
            case "HEAD":
                return DataSpec.HTTP_METHOD_HEAD;
            default:
                return DataSpec.HTTP_METHOD_GET;
        }
    }
}
