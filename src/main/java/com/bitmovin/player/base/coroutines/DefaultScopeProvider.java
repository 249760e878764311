/*
 * Builds coroutine scopes on the default, IO or main dispatcher by passing the matching dispatcher
 * from an owned DefaultDispatcherProvider to ScopeFactory.newScope, with the given string as the
 * optional scope name. Each create call returns a new scope with its own SupervisorJob, so scopes
 * share dispatchers but not jobs, and cancelling one leaves the others running.
 */
package com.bitmovin.player.base.coroutines;

import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultScopeProvider implements ScopeProvider {
    /**
     * One dispatcher provider per scope provider; all three create methods and getDispatchers read
     * from it.
     */
    private final DispatcherProvider dispatchers = new DefaultDispatcherProvider();

    @Override // com.bitmovin.player.base.internal.util.ScopeProvider
    public CoroutineScope createDefaultScope(String str) {
        return ScopeFactory.newScope(getDispatchers().getDefault(), str);
    }

    @Override // com.bitmovin.player.base.internal.util.ScopeProvider
    public CoroutineScope createIoScope(String str) {
        return ScopeFactory.newScope(getDispatchers().getIo(), str);
    }

    @Override // com.bitmovin.player.base.internal.util.ScopeProvider
    public CoroutineScope createMainScope(String str) {
        return ScopeFactory.newScope(getDispatchers().getMain(), str);
    }

    @Override // com.bitmovin.player.base.internal.util.ScopeProvider
    public DispatcherProvider getDispatchers() {
        return this.dispatchers;
    }
}
