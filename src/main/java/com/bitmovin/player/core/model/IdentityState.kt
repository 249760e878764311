package com.bitmovin.player.core.model

import com.bitmovin.player.base.internal.util.ScopeProvider

/** ScopeProviderFactory's product: made from the player's scope provider (the tree calls no other member). */
class IdentityState(private val scopeProvider: ScopeProvider)
