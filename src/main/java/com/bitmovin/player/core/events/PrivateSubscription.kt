/*
 * Pairs an action on Timestamped values with a removeAfterExecution flag, false by default.
 */
package com.bitmovin.player.core.events

internal data class PrivateSubscription<in E : Timestamped>(
    val action: (E) -> Unit,
    val removeAfterExecution: Boolean = false,
)
