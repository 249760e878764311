/*
 * After two seconds, passes any pending content with its source to handleInvitation, then clears
 * the pending content.
 */
package app.watch

import com.solmenia.mobile.ui.main.watch.WatchFragment
import kotlinx.coroutines.delay

class DelayedCastRefreshJob(private val f: WatchFragment) {
    suspend operator fun invoke() {
        delay(2000)
        f.pendingContent?.let {
            f.viewModel.handleInvitation(it, f.pendingSource)
            f.pendingContent = null
        }
    }
}
