/*
 * Static helpers for reading from a DataReader, narrowing a long to an int and flattening
 * multi-valued header maps. Each public method only delegates to a private one. readAllBytes reads
 * until the reader reports no more data. It grows its buffer in 2048-byte steps and returns just
 * the filled prefix. readBytes allocates exactly the requested length and stops early only on -1.
 * In that case the unread tail of the array stays zero.
 */
package com.bitmovin.player.core.datasource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ByteUtils {

    // Joins the values of each header into one comma-separated value.
    private static final Map<String, String> joinHeaderValuesInternal(Map<String, ? extends List<String>> map) {
        // Sized to the map so there is one pair per header; the pair list is then turned into the
        // returned map.
        ArrayList pairs = new ArrayList(map.size());
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            // Values are joined without spaces, so a header holding ["a", "b"] becomes "a,b".
            pairs.add(new kotlin.Pair(entry.getKey(), String.join(",", entry.getValue())));
        }
        return MapsKt.toMap(pairs);
    }

    private static final byte[] readAllBytesGrowing(com.google.android.exoplayer2.upstream.DataReader inputStream) throws java.io.IOException {
        // Each read asks only for the free space left in the buffer, which growBuffer keeps above
        // zero.
        byte[] buffer = new byte[2048];
        int overallBytesRead = 0;
        while (true) {
            int bytesReadSoFar = inputStream.read(buffer, overallBytesRead, buffer.length - overallBytesRead);
            // Both -1 and 0 end the read; with 3000 bytes read, the buffer is 4096 long and the
            // copy below returns its first 3000 bytes.
            if (bytesReadSoFar == -1 || bytesReadSoFar == 0) {
                kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, overallBytesRead);
                // With nothing read the range is empty and a new zero-length array is returned
                // instead of a copy.
                return indices.isEmpty() ? new byte[0] : kotlin.collections.ArraysKt.copyOfRange(buffer, indices.getStart().intValue(), indices.getEndInclusive().intValue() + 1);
            }
            overallBytesRead += bytesReadSoFar;
            buffer = growBuffer(buffer, overallBytesRead);
        }
    }

    // Returns the value as an int, or the fallback's result if it does not fit.
    private static final int toIntSafeInternal(long value, kotlin.jvm.functions.Function0<Integer> fallback) {
        // For example, 3000000000L is above the int maximum, so the fallback decides the result.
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

    public static final byte[] readAllBytes(com.google.android.exoplayer2.upstream.DataReader inputStream) throws java.io.IOException {
        return readAllBytesGrowing(inputStream);
    }

    public static final byte[] readBytes(com.google.android.exoplayer2.upstream.DataReader inputStream, int length) throws java.io.IOException {
        return readFully(inputStream, length);
    }

    // Enlarges the buffer by 2048 bytes once it is full.
    private static final byte[] growBuffer(byte[] bArr, int bytesRead) {
        // The buffer grows only when it is exactly full, so 2048 bytes read into a 2048-byte
        // buffer gives a 4096-byte copy.
        if (bArr.length == bytesRead) {
            return Arrays.copyOfRange(bArr, 0, bArr.length + 2048);
        }
        return bArr;
    }

    private static final byte[] readFully(com.google.android.exoplayer2.upstream.DataReader inputStream, int length) throws java.io.IOException {
        // A negative length makes this allocation throw; a length of zero returns an empty array
        // without reading.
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
