package player

/**
 * Hands an invite message from the overlay bridge (see app.player.IxleLorBroadcastReceiver) to the
 * player screen.
 */
class EaseLiveMessageCallback(private val onMessage: (String) -> Unit) : (String) -> Unit {
    override fun invoke(message: String) {
        onMessage(message)
    }
}
