/*
 * Starts a stream session with the account service, then applies the result to the player on the
 * main thread.
 */
package app.player

import app.account.UserAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onReadyListener(player: BitmovinPlayerImpl) {
    val startResult = UserAccount.createStream()

    withContext(Dispatchers.Main) {
        BitmovinPlayerImpl.handleStateChange(player, startResult)
    }
}
