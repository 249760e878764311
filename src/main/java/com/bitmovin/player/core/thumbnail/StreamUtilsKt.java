/*
 * Helpers for thumbnail loading: a shared logger, a cancellation-checked way to run a block in a
 * coroutine scope, and reading an InputStream fully into a byte array. readBytes copies the stream
 * in bufferSize chunks into a ByteArrayOutputStream, closes that output stream, and rethrows any
 * failure unchecked.
 */
package com.bitmovin.player.core.thumbnail;

import kotlin.io.CloseableKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StreamUtilsKt {
    /**
     * The logger is named after StreamThumbnailLoader.
     */
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(StreamThumbnailLoader.class);

    private static final <R> R runInScopeChecked(CoroutineScope coroutineScope, Function0<? extends R> function0) {
        // Throws the job's CancellationException if the scope is already cancelled, so the block
        // never starts in a cancelled scope. The block then runs synchronously on the calling
        // thread.
        kotlinx.coroutines.JobKt.ensureActive(coroutineScope.getCoroutineContext());
        return function0.invoke();
    }

    public static final <R> R runInCoroutineScope(CoroutineScope coroutineScope, Function0<? extends R> function0) {
        return (R) runInScopeChecked(coroutineScope, function0);
    }

    public static final org.slf4j.Logger getLogger() {
        return logger;
    }

    /**
     * The input stream is not closed here; the caller owns it.
     */
    public static final byte[] readBytes(InputStream inputStream, int bufferSize) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "<this>");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                byte[] buffer = new byte[bufferSize];
                while (true) {
                    // Each read returns at most bufferSize bytes, and -1 ends the loop. For
                    // example, 2500 bytes with a 1024 buffer may arrive as 1024, 1024, 452, then
                    // -1.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "outputStream.toByteArray()");
            } catch (Throwable cause) {
                try {
                    throw cause;
                } finally {
                    // closeFinally closes the output stream and attaches any close failure to the
                    // original as suppressed.
                    CloseableKt.closeFinally(byteArrayOutputStream, cause);
                }
            }
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static /* synthetic */ byte[] readBytes$default(InputStream inputStream, int bufferSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            bufferSize = 1024;
        }
        return readBytes(inputStream, bufferSize);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
