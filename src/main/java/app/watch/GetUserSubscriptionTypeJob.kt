/*
 * Fetches active subscriptions through UserAccount with the view model's app context.
 */
package app.watch

import app.account.UserAccount

class GetUserSubscriptionTypeJob(private val viewModel: WatchViewModel) {
    suspend operator fun invoke() {
        UserAccount.getActiveSubscriptions(viewModel.appContext)
    }
}
