package app.player

import app.watch.fullscreenplayer.QuickPlayRepository
import app.base.ApplicationBase
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin definitions the player screen resolves with `by viewModel()`.
 */
val playerModule = module {
    viewModel {
        val app = androidApplication() as ApplicationBase
        FullScreenPlayerViewModel(app, QuickPlayRepository(app))
    }
}
