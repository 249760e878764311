package com.bitmovin.player.core.util;

final class PatternFactory extends kotlin.jvm.internal.Lambda<or.e_2> implements kotlin.jvm.functions.Function0<or.e_2> {
    public static final PatternFactory INSTANCE = new PatternFactory();

    public PatternFactory() {
        super(0);
    }

    @Override
    public final or.e_2 invoke() {
        // Names are uppercase letters, digits and hyphens. A quoted value may contain commas,
        // while an unquoted value ends at the next comma.
        or.e_2 regexParser = new or.e_2("(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))");
        return regexParser;
    }
}
