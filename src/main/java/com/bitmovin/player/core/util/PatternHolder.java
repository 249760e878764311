/*
 * Holds the attribute regex in a kotlin lazy, so PatternFactory builds it once on first use and
 * all callers share the same Regex.
 */
package com.bitmovin.player.core.util;

public final class PatternHolder {
    private static final kotlin.Lazy attributePattern = kotlin.LazyKt.lazy(PatternFactory.INSTANCE);

    public static final kotlin.text.Regex attributePatternGetter() {
        return getPattern();
    }

    private static final kotlin.text.Regex getPattern() {
        return (kotlin.text.Regex) attributePattern.getValue();
    }
}
