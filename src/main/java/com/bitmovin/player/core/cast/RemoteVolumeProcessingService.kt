/*
 * Keeps the player's volume state and the current Cast session's volume in two-way sync. Volume
 * changes from the store flow are pushed to the session, while changes on the Cast device arrive
 * through the listener, and on each Connected state, and are dispatched back into the store. Muted
 * or Unmuted events fire when the remote mute flag, tracked in `muted`, flips. Disposing cancels
 * both collections and detaches the listener from the current session.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.player.Volume
import com.bitmovin.player.core.state.ActionDispatcher
import com.bitmovin.player.core.state.BufferAction
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

internal class RemoteVolumeProcessingService(
    scopeProvider: ScopeProvider,
    private val store: ActionDispatcher,
    private val eventEmitter: EventEmitter2,
    private val castContext: CastContext,
) : Disposable {

    private val scope: CoroutineScope = scopeProvider.createMainScope()
    private var appliedVolume: Volume? = null
    /**
     * Last remote mute flag seen by updateMuted, so events fire on transitions of the Cast
     * device's mute rather than on every sync.
     */
    private var muted = false

    private val volumeListener = object : Cast.Listener() {
        override fun onVolumeChanged() {
            syncVolumeWithRemote()
        }
    }

    init {
        // On every Connected state the listener is attached to whichever session is current, and
        // the store is pulled into line with that session's volume, so a new session starts from
        // the device's own values.
        VolumeFlowCollector(store.state.connectionState)
            .onEach {
                // Re-apply the volume listener to the current Cast session
                currentCastSession(castContext)?.addCastListener(volumeListener)
                syncVolumeWithRemote()
            }.launchIn(scope)

        store.state.volume.flow.onEach {
            processVolumeChange(it)
        }.launchIn(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        val session = currentCastSession(castContext) ?: return
        // The store holds a percentage while setVolume takes a fraction: level 40 is sent as 0.4.
        // Nothing is sent when the session already reports the same percent.
        if (volume.level != CastVolumeUtils.getVolumePercent(session)) {
            try {
                session.setVolume(volume.level.toDouble() / 100)
            } catch (e: IOException) {
            }
        }
        if (volume.isMuted != session.isMute) {
            try {
                session.setMute(volume.isMuted)
            } catch (e: IOException) {
            }
        }
        appliedVolume = volume
    }

    private fun updateMuted(session: CastSession, volume: Volume) {
        val oldMuted = muted
        muted = session.isMute
        // Dispatching only when store and session disagree keeps a remote change from bouncing
        // back through processVolumeChange as a redundant set call.
        if (volume.isMuted != session.isMute) {
            store.dispatch(if (session.isMute) BufferAction.Mute else BufferAction.Unmute)
        }
        // Compares against the previous remote flag, not the store: a first sync with the session
        // muted and `muted` still false emits Muted.
        if (muted != oldMuted) {
            eventEmitter.emit(if (muted) PlayerEvent.Muted() else PlayerEvent.Unmuted())
        }
    }

    private fun updateVolumeLevel(session: CastSession, volume: Volume) {
        if (volume.level != CastVolumeUtils.getVolumePercent(session)) {
            store.dispatch(BufferAction.VolumeChanged(CastVolumeUtils.getVolumePercent(session)))
        }
    }

    /**
     * Reads the store's current value once, so level and mute are both compared against the same
     * snapshot.
     */
    private fun syncVolumeWithRemote() {
        val session = currentCastSession(castContext) ?: return
        val volume = store.state.volume.value
        updateVolumeLevel(session, volume)
        updateMuted(session, volume)
    }

    override fun dispose() {
        scope.cancel()
        currentCastSession(castContext)?.removeCastListener(volumeListener)
    }
}
