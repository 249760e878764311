package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.core.util.ComponentFactory;
import com.google.android.gms.cast.framework.CastContext;

/**
 * The module that provides the Cast framework's shared context, through the component factory.
 */
public final class CastContextModule {
    public static final CastContextModule instance = new CastContextModule();

    private CastContextModule() {
    }

    public CastContext provideValue(ComponentFactory componentFactory, Context context) {
        return componentFactory.getCastContext(context);
    }
}
