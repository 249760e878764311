/*
 * Stateless Dagger factory for HlsAttributeParser: create returns one shared factory held by
 * Holder, and each get constructs a new parser rather than reusing one.
 */
package com.bitmovin.player.core.util;

public final class HlsAttributeParserProvider implements dagger.internal.Factory<HlsAttributeParser> {

    public static final class Holder {
        private static final HlsAttributeParserProvider INSTANCE = new HlsAttributeParserProvider();

        public static HlsAttributeParserProvider instance() {
            return INSTANCE;
        }
    }

    public static HlsAttributeParserProvider create() {
        return Holder.instance();
    }

    public static HlsAttributeParser provideParser() {
        return new HlsAttributeParser();
    }

    @Override
    public HlsAttributeParser get() {
        return provideParser();
    }
}
