/*
 * Pairs an action on Event subtypes with a removeAfterExecution flag, false by default.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event

internal data class Subscription<in E : Event>(
    val action: (E) -> Unit,
    val removeAfterExecution: Boolean = false,
)
