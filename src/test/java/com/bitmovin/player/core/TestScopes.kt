package com.bitmovin.player.core

import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The player's scopes with the main one run in place, so that what the code under test collects there happens at once. */
internal val mainUnconfinedScopes: ScopeProvider = object : ScopeProvider by ScopeProvider.create() {
    override fun createMainScope(name: String?) = CoroutineScope(Dispatchers.Unconfined)
}
