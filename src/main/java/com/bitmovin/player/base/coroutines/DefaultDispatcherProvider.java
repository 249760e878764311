/*
 * Supplies the standard kotlinx coroutine dispatchers (main, default and IO) through the
 * DispatcherProvider interface, reading each from Dispatchers once when the provider is
 * constructed and returning that same object on every later getter call.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    /**
     * Fields are resolved at construction, so the getters never touch Dispatchers again.
     */
    private final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    private final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    private final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    @Override // com.bitmovin.player.base.internal.util.DispatcherProvider
    public MainCoroutineDispatcher getMain() {
        return this.mainDispatcher;
    }

    @Override // com.bitmovin.player.base.internal.util.DispatcherProvider
    public CoroutineDispatcher getDefault() {
        return this.defaultDispatcher;
    }

    @Override // com.bitmovin.player.base.internal.util.DispatcherProvider
    public CoroutineDispatcher getIo() {
        return this.ioDispatcher;
    }
}
