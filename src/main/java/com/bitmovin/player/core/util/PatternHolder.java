package com.bitmovin.player.core.util;

public final class PatternHolder {
    /**
     * getPattern returns whatever attributePattern holds, which PatternFactory builds.
     */
    private static final mo.h_2 attributePattern = mo.i_2.b(PatternFactory.INSTANCE);

    public static final or.e_2 attributePatternGetter() {
        return getPattern();
    }

    private static final or.e_2 getPattern() {
        return (or.e_2) attributePattern.getValue();
    }
}
