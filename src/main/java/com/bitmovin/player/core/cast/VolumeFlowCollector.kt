package com.bitmovin.player.core.cast

import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only lets [ConnectionState.Connected] updates of the given connection state
 * flow through.
 */
internal class VolumeFlowCollector(private val flow: Flow<ConnectionState>) : Flow<ConnectionState> {
    /**
     * Each collect starts a new collection of the upstream flow, with values passed through
     * VolumeFilterCollector.
     */
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        flow.collect(VolumeFilterCollector(collector))
    }
}
