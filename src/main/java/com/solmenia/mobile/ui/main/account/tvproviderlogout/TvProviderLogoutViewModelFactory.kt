/*
 * Creates a ManageTvProviderViewModel from the fragment's Application and the view model held by
 * its hosting activity. That activity must be a MainActivity, or the cast throws.
 */
package com.solmenia.mobile.ui.main.account.tvproviderlogout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.state.ManageTvProviderViewModel
import com.solmenia.mobile.ui.main.MainActivity

class TvProviderLogoutViewModelFactory(
    private val fragment: ManageTvProviderFragment
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the unchecked cast only holds when a ManageTvProviderViewModel is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ManageTvProviderViewModel(
            fragment.requireActivity().application,
            (fragment.requireActivity() as MainActivity).viewModel
        ) as T
}
