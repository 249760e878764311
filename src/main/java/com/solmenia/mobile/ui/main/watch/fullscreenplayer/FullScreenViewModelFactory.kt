/*
 * Creates the full-screen view model from the fragment's activity application, cast to
 * ApplicationBase, with a QuickPlayRepository built on that same application. Whatever modelClass
 * is requested, a FullScreenViewModel is returned, cast to U.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ApplicationBase
import app.watch.fullscreenplayer.QuickPlayRepository

class FullScreenViewModelFactory(private val fragment: FullScreenPlayerFragment) : ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return FullScreenViewModel(
            fragment.requireActivity().application as ApplicationBase,
            QuickPlayRepository(fragment.requireActivity().application as ApplicationBase),
        ) as U
    }
}
