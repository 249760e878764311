package com.bitmovin.player.base.logging;

import java.util.regex.Pattern;

/** The suffix of an anonymous class's simple name ($1, $1$2, ...), which log tags leave out. */
public final class Logger2 {
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    public static Pattern getPattern() {
        return ANONYMOUS_CLASS;
    }
}
