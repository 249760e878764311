package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import qr.n1_2;
import qr.o0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import app.threadcontext.n_2;

/**
 * Each dispatcher is read once when the provider is built, so every getter returns the same
 * instance on every call.
 */
public final class DefaultDispatcherProvider implements DispatcherProvider {
    private final x_2 defaultDispatcher = o0_2.a;
    private final n1_2 mainDispatcher = n_2.a;
    private final x_2 ioDispatcher = o0_2.b;

    @Override // com.bitmovin.player.base.internal.util.DispatcherProvider
    public n1_2 getMain() {
        return this.mainDispatcher;
    }

    @Override // com.bitmovin.player.base.internal.util.DispatcherProvider
    public x_2 getDefault() {
        return this.defaultDispatcher;
    }

    @Override // com.bitmovin.player.base.internal.util.DispatcherProvider
    public x_2 getIo() {
        return this.ioDispatcher;
    }
}
