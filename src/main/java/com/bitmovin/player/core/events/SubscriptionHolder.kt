/*
 * Keeps internal and external Subscription lists apart for one event type, both empty by default.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event

internal data class SubscriptionHolder<in E : Event>(
    val internal: List<Subscription<E>> = emptyList(),
    val external: List<Subscription<E>> = emptyList(),
)
