package com.bitmovin.player.core.util;

import android.content.Context;

/**
 * Each get() builds a new ContextWrapper2 from the current Context, so nothing built by one
 * wrapper is shared with the next.
 */
public final class HelperProvider implements ko.b_2<ContextWrapper2> {
    private final lo.a_2<Context> contextProvider;

    public HelperProvider(lo.a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextWrapper2 create(Context context) {
        return new ContextWrapper2(context);
    }

    public static HelperProvider createWith(lo.a_2<Context> provider) {
        return new HelperProvider(provider);
    }

    @Override
    public ContextWrapper2 get() {
        return create(this.contextProvider.get());
    }
}
