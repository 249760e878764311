package com.bitmovin.player.core.util;

import android.content.Context;
import android.content.Intent;

/** Builds the intents the offline manager sends to its download service. */
public final class IntentFactory {
    private static final IntentFactory INSTANCE = new IntentFactory();

    public static IntentFactory getInstance() {
        return INSTANCE;
    }

    /** An explicit intent for {@code cls} in {@code context}'s package. */
    public Intent createIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }
}
