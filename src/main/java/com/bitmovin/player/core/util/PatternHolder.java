package com.bitmovin.player.core.util;

public final class PatternHolder {
    /**
     * getPattern returns whatever attributePattern holds, which PatternFactory builds.
     */
    private static final kotlin.Lazy attributePattern = kotlin.LazyKt.lazy(PatternFactory.INSTANCE);

    public static final or.e_2 attributePatternGetter() {
        return getPattern();
    }

    private static final or.e_2 getPattern() {
        return (or.e_2) attributePattern.getValue();
    }
}
