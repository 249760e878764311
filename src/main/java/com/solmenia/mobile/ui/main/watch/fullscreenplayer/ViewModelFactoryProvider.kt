/*
 * Looks up FullScreenViewModel in the store of whatever owner ownerProducer returns at call time.
 * It is created through FullScreenViewModelFactory for this fragment only when that store holds
 * none yet.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: FullScreenPlayerFragment) :
    () -> FullScreenViewModel {
    override fun invoke(): FullScreenViewModel {
        return ViewModelProvider(ownerProducer(), FullScreenViewModelFactory(fragment)).get(
            FullScreenViewModel::class.java
        )
    }
}
