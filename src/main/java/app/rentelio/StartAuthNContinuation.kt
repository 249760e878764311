/*
 * Loads the TV providers that can be chosen, after first signing out any session the bridge
 * reports as authenticated. The full list is kept in tvProviders. Only premium providers are
 * published to providerItemsState as grid items, and each item's click goes to
 * ProviderSelectedReference. StartAuthNContinuation wraps this so Java can launch it.
 */
package app.rentelio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.solmenia.networking.model.yestv.TvProvider
import app.api.Result
import app.base.ViewModelBase
import com.solmenia.mobile.R

private suspend fun RenteLioViewModel.startAuthNContinuation() {
    loadingState.setValue(ViewModelBase.LoadingState.LOADING)
    // Only a Success whose data equals true causes a logout. Any other result goes straight on to
    // startAuthN.
    when (val result = appContext.bridge.checkAuthentication()) {
        is Result.Success<*> -> {
            if (result.data == true) {
                appContext.bridge.logout()
            }
        }
        else -> {}
    }

    when (val result = appContext.bridge.startAuthN()) {
        is Result.Success<List<TvProvider>> -> {
            // A null list becomes empty. tvProviders keeps the non-premium providers too.
            tvProviders = result.data ?: emptyList()
            providerItemsState.setValue(
                tvProviders
                    .filter { it.isPremium == true }
                    .map {
                        MvpdItemViewItemData(
                            R.layout.item_mvpd_grid_view,
                            it,
                            ProviderSelectedReference(this)::invoke
                        )
                    }
            )
            loadingState.setValue(ViewModelBase.LoadingState.IDLE)
        }
        is Result.Failure<*> -> {
            // On failure the stored list is cleared, so no earlier providers remain.
            tvProviders = emptyList()
            handleError(result.exception)
        }
        else -> {}
    }
}

/** The coroutine RenteLioViewModel launches from Java: loads the providers through startAuthNContinuation. */
class StartAuthNContinuation(
    private val viewModel: RenteLioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startAuthNContinuation()
}
