/*
 * Holds static helpers shared by the serializers: one appends a list and a closing character to a
 * builder, and one checks a decoder argument and creates a NotImplementedError for serializers
 * that cannot decode.
 */
package com.bitmovin.player.core.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;

import java.util.List;

public final class SerializerHelpers {
    public static final SerializerHelpers optOutHitCallback = new SerializerHelpers();
    public static final SerializerHelpers passThroughFunction = new SerializerHelpers();

    /**
     * Appends the list's string form and the suffix, then returns the whole builder content; for
     * an empty builder, the list [1, 2] and ']' the result is "[1, 2]]".
     */
    public static String appendAndBuild(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the error rather than throwing it, so callers write "throw
     * newUnsupportedException(...)"; a null decoder fails first, with parameterName reported as
     * the parameter's name.
     */
    public static kotlin.NotImplementedError newUnsupportedException(Decoder decoder, String parameterName, String message) {
        Intrinsics.checkNotNullParameter(decoder, parameterName);
        return new kotlin.NotImplementedError(message);
    }
}
