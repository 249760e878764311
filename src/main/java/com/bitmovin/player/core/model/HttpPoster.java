/*
 * Contract for an HTTP POST written as a Kotlin suspend function: the continuation comes last, and
 * the Object result is either the HttpResponse or the coroutine suspension marker. Defaults fills
 * in omitted arguments.
 */
package com.bitmovin.player.core.model;

import java.net.URL;
import java.util.Map;

public interface HttpPoster {
    Object post(
        URL url,
        HttpRequest2 request,
        Map<String, String> headers,
        String body,
        Long timeout,
        kotlin.coroutines.Continuation<? super HttpResponse> continuation);

    public static final class Defaults {
        /**
         * i is the mask of omitted parameters. For example, i = 20 sets both bits, giving empty
         * headers and a 30000 timeout, while i = 0 passes everything through.
         */
        public static Object post$default(HttpPoster poster, URL url, HttpRequest2 request, Map headers, String body, Long timeout, kotlin.coroutines.Continuation continuation, int i, Object obj) {
            // A non-null last argument marks a super call, which this bridge rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: post");
            }

            // Bit 4 of i defaults headers to kotlin.collections.EmptyMap.INSTANCE, and bit 16 defaults timeout to 30000. Every
            // other argument is passed through unchanged.
            return poster.post(url, request, (i & 4) != 0 ? kotlin.collections.EmptyMap.INSTANCE : headers, body, (i & 16) != 0 ? Long.valueOf(30000L) : timeout, continuation);
        }
    }
}
