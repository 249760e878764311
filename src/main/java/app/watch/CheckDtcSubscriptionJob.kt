/*
 * Starts the view model's refresh, then calls onFinish once it returns.
 */
package app.watch

class CheckDtcSubscriptionJob(private val viewModel: WatchViewModel, private val onFinish: () -> Unit) {
    suspend operator fun invoke() {
        WatchViewModel.startRefresh(viewModel)

        onFinish()
    }
}
