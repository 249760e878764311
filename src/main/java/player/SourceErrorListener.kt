package player

import com.bitmovin.player.api.event.SourceEvent

/** Hands a source error of the player to the player screen. */
class SourceErrorListener(private val onError: (SourceEvent.Error) -> Unit) : (SourceEvent.Error) -> Unit {
    override fun invoke(event: SourceEvent.Error) {
        onError(event)
    }
}
