/*
 * Routes a (team, url, intent) triple. Users with a billing subscription go to the wsc fragment
 * with team and url in the arguments. Everyone else is sent once to the subscription fragment,
 * with the intent saved for later.
 */
package app.watch

import android.content.Intent
import android.os.Bundle
import app.account.UserAccount
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.watch.WatchFragment
import app.navigation.NavControllerProvider

class WatchNavigationHandler(private val f: WatchFragment) : Function1<Triple<String, String, Intent>, Unit> {
    override fun invoke(it: Triple<String, String, Intent>) {
        if (UserAccount.hasBillingSubscription()) {
            // Audio focus and the recording callback are released only when the host activity is
            // MainActivity.
            if (f.requireActivity() is MainActivity) {
                val activity = f.requireActivity() as MainActivity
                activity.audioManager.abandonAudioFocusRequest(activity.audioFocusRequest)
                activity.audioManager.unregisterAudioRecordingCallback(activity.recordingCallback)
            }
            NavControllerProvider.findNavController(f).navigate(
                R.id.action_watchFragment_to_wscFragment,
                Bundle().apply {
                    putString("team", it.first)
                    putString("url", it.second)
                },
                null,
            )
        } else {
            // The started flag makes this a one-shot: while it stays true, further calls do
            // nothing. A null mainViewModel also skips navigation.
            f.mainViewModel?.let { mainViewModel ->
                if (!mainViewModel.started) {
                    mainViewModel.started = true
                    mainViewModel.intentBusy = false
                    // The triple's intent is kept as pendingIntent and intentBusy is cleared, so
                    // the subscription flow can pick the intent up afterwards.
                    mainViewModel.pendingIntent = it.third
                    NavControllerProvider.findNavController(f)
                        .navigate(R.id.action_global_sollaLixForSubscriptionFragment, Bundle(), null)
                }
            }
        }
    }
}
