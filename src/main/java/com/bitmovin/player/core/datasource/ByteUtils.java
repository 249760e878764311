package com.bitmovin.player.core.datasource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import no.c0_2;

/**
 * Static helpers for reading streams, joining header values and narrowing longs to ints.
 */
public final class ByteUtils {

    // Joins the values of each header into one comma-separated value.
    private static final Map<String, String> joinHeaderValuesInternal(Map<String, ? extends List<String>> map) {
        ArrayList pairs = new ArrayList(map.size());
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            pairs.add(new kotlin.Pair(entry.getKey(), no.q_2.o0(entry.getValue(), ",", null, null, null, 62)));
        }
        return c0_2.T(pairs);
    }

    /**
     * Reads until the stream reports -1 or a zero-byte read. Either one ends the loop, so a
     * zero-byte read stops it even before end of stream.
     */
    private static final byte[] readAllBytesGrowing(la.k_2 inputStream) {
        byte[] buffer = new byte[2048];
        int overallBytesRead = 0;
        while (true) {
            int bytesReadSoFar = inputStream.read(buffer, overallBytesRead, buffer.length - overallBytesRead);
            if (bytesReadSoFar == -1 || bytesReadSoFar == 0) {
                ep.i_2 indices = f.c_2.H(0, overallBytesRead);
                return indices.isEmpty() ? new byte[0] : no.j_2.B(buffer, indices.c().intValue(), indices.d().intValue() + 1);
            }
            overallBytesRead += bytesReadSoFar;
            // The buffer grows only when every slot is filled, so the next read always has room.
            // For example, 2048 bytes read grows it to 4096.
            buffer = growBuffer(buffer, overallBytesRead);
        }
    }

    // Returns the value as an int, or the fallback's result if it does not fit.
    private static final int toIntSafeInternal(long value, kotlin.jvm.functions.Function0<Integer> fallback) {
        // The fallback is invoked only when the value is outside the int range. For example,
        // 3000000000L goes to the fallback, while -5L is returned as -5.
        if (value < -2147483648L || value > 2147483647L) {
            return ((Number) fallback.invoke()).intValue();
        }
        return (int) value;
    }

    public static final int toIntSafe(long value, kotlin.jvm.functions.Function0 fallback) {
        return toIntSafeInternal(value, fallback);
    }

    public static final Map joinHeaderValues(Map map) {
        return joinHeaderValuesInternal(map);
    }

    public static final byte[] readAllBytes(la.k_2 inputStream) {
        return readAllBytesGrowing(inputStream);
    }

    public static final byte[] readBytes(la.k_2 inputStream, int length) {
        return readFully(inputStream, length);
    }

    // Enlarges the buffer by 2048 bytes once it is full.
    private static final byte[] growBuffer(byte[] bArr, int bytesRead) {
        if (bArr.length == bytesRead) {
            return Arrays.copyOfRange(bArr, 0, bArr.length + 2048);
        }
        return bArr;
    }

    /**
     * Always returns an array of exactly length bytes. If the stream ends early, the unread tail
     * stays zero and the caller cannot tell how much was read. A negative length throws
     * NegativeArraySizeException.
     */
    private static final byte[] readFully(la.k_2 inputStream, int length) {
        byte[] bArr = new byte[length];
        int offset = 0;
        while (offset < length) {
            int bytesReadSoFar = inputStream.read(bArr, offset, length - offset);
            if (bytesReadSoFar == -1) {
                break;
            }
            offset += bytesReadSoFar;
        }
        return bArr;
    }
}
