/*
 * Builds the attribute-list regex that PatternHolder caches.
 */
package com.bitmovin.player.core.util;

final class PatternFactory extends kotlin.jvm.internal.Lambda<kotlin.text.Regex> implements kotlin.jvm.functions.Function0<kotlin.text.Regex> {
    public static final PatternFactory INSTANCE = new PatternFactory();

    public PatternFactory() {
        super(0);
    }

    @Override
    public final kotlin.text.Regex invoke() {
        // Group 1 takes a name of uppercase letters, digits and hyphens after the input start or a
        // comma; group 2 takes a quoted string, commas allowed, or text up to the next comma.
        kotlin.text.Regex regexParser = new kotlin.text.Regex("(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))");
        return regexParser;
    }
}
