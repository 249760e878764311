/*
 * Creates RenteLioViewModel for RenteLioFragment, passing it the host activity's application and
 * the viewModel of MainActivity.
 */
package com.solmenia.mobile.ui.main.rentelio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rentelio.RenteLioViewModel
import com.solmenia.mobile.ui.main.MainActivity

class RenteLioViewModelFactory(private val fragment: RenteLioFragment) :
        ViewModelProvider.Factory {

    /**
     * Always builds RenteLioViewModel whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireActivity throws if the fragment is not attached, and the cast fails unless the
        // host is a MainActivity, so create must run while attached to one.
        return RenteLioViewModel(
                fragment.requireActivity().application, (fragment.requireActivity() as MainActivity).viewModel
        ) as T
    }
}
