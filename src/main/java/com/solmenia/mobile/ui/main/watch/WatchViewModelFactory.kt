/*
 * Builds a WatchViewModel from the application and four values taken from the hosting
 * MainActivity's view model, whatever class is requested. The host activity must be a
 * MainActivity, and the unchecked cast to U holds only when WatchViewModel is what the caller
 * asked for.
 */
package com.solmenia.mobile.ui.main.watch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solmenia.mobile.ui.main.MainActivity
import app.watch.WatchViewModel

class WatchViewModelFactory(private val fragment: WatchFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(c: Class<U>) : U {
        val application = fragment.requireActivity().application
        return WatchViewModel(
            application,
            (fragment.requireActivity() as MainActivity).viewModel.signalNotifier,
            (fragment.requireActivity() as MainActivity).viewModel.boolNotifier,
            (fragment.requireActivity() as MainActivity).viewModel.intentListener,
            (fragment.requireActivity() as MainActivity).viewModel.accountListener
        ) as U
    }
}
