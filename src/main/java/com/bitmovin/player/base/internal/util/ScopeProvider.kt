package com.bitmovin.player.base.internal.util

import com.bitmovin.player.base.coroutines.DefaultScopeProvider
import kotlinx.coroutines.CoroutineScope

/** Makes the coroutine scopes of the player's parts; [name] names the scope's coroutines. */
interface ScopeProvider {
    val dispatchers: DispatcherProvider
    fun createMainScope(name: String? = null): CoroutineScope
    fun createDefaultScope(name: String? = null): CoroutineScope
    fun createIoScope(name: String? = null): CoroutineScope

    companion object {
        @JvmStatic
        fun create(): ScopeProvider = DefaultScopeProvider()
    }
}
