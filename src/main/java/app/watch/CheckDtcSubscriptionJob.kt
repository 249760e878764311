package app.watch

class CheckDtcSubscriptionJob(private val viewModel: WatchViewModel, private val onFinish: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.startRefresh()

        // Called only after startRefresh returns, never before.
        onFinish()
    }
}
