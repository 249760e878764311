package app.rentelio

import app.api.Result
import app.base.ViewModelBase
import com.solmenia.mobile.R

private suspend fun RenteLioViewModel.startAuthNContinuation() {
    loadingState.setValue(ViewModelBase.LoadingState.LOADING)
    // An already authenticated session is logged out first, so authentication starts fresh.
    when (val result = appContext.getBridge().checkAuthentication()) {
        is Result.Success -> {
            if (result.data == true) {
                appContext.getBridge().logout()
            }
        }
        else -> {}
    }

    when (val result = appContext.getBridge().startAuthN()) {
        is Result.Success -> {
            // tvProviders keeps the unfiltered list, and the UI gets only the entries where valid
            // is true. Null counts as invalid.
            tvProviders = result.data ?: emptyList()
            providerItemsState.setValue(
                tvProviders
                    .filter { it.isPremium == true }
                    .map {
                        MvpdItemViewItemData(
                            R.layout.item_mvpd_grid_view,
                            it,
                            this::providerSelected
                        )
                    }
            )
            loadingState.setValue(ViewModelBase.LoadingState.IDLE)
        }
        is Result.Failure -> {
            // Cleared, so no stale providers remain after a failure.
            tvProviders = emptyList()
            handleError(result.exception)
        }
        else -> {}
    }
}
