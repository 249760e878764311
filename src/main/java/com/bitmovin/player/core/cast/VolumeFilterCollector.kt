/*
 * Forwards only Connected connection states to the wrapped collector and silently drops every
 * other state.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

internal class VolumeFilterCollector(
    private val downstream: FlowCollector<ConnectionState>,
) : FlowCollector<ConnectionState> {

    override suspend fun emit(value: ConnectionState) {
        if (value == ConnectionState.Connected) {
            downstream.emit(value)
        }
    }
}
