/*
 * Builds a new y8.e_2 with the given bits OR-ed into its first field and the other four fields
 * copied unchanged.
 */
package com.bitmovin.player.core.hls;

public final class FormatFlagsKt {
    public static final y8.e_2 withFlags(y8.e_2 original, int flags) {
        return copyWithFlags(original, flags);
    }

    private static final y8.e_2 copyWithFlags(y8.e_2 original, int flags) {
        return new y8.e_2(flags | original.a, original.j, original.b, original.c, original.o);
    }
}
