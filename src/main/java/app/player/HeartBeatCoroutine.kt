/*
 * Runs an endless heartbeat loop that first waits pollIntervalMs, then on each pass reports the
 * asset id and playhead in milliseconds to the account service, applies the result on the main
 * thread, and waits retryIntervalMs.
 */
package app.player

import android.util.Log
import app.account.UserAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun heartBeat(player: BitmovinPlayerImpl) {
    delay(player.pollIntervalMs)

    while (true) {
        // A pass with no assetId skips the report but still waits before trying again.
        player.assetId?.let { assetId ->
            val timestamp =
                player.playerView.player?.let {
                    (it.currentTime * 1000).toInt().toLong()
                } ?: 0L

            val result = UserAccount.updateHeartBeat(assetId, timestamp)

            withContext(Dispatchers.Main) {
                BitmovinPlayerImpl.handleStateChange(player, result)
            }

            Log.d(
                "BitmovinPlayerImpl",
                "heartbeat: true, assetId=${player.assetId}, deviceId=${player.deviceId}",
            )
        }

        delay(player.retryIntervalMs)
    }
}
