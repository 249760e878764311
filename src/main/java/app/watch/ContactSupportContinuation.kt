package app.watch

// Runs the contact support flow for a missing subscription, then refreshes the view model state.
internal suspend fun WatchViewModel.onNoSubscriptionContactSupport() {
    openContactSupport()
    // Runs after openContactSupport so the refreshed state follows the support flow.
    refreshWatchState()
}
