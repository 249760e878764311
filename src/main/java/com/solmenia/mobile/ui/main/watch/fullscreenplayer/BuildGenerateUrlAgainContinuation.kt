/*
 * Rebuilds the full-screen player info on the view model. The routine first sets the UI state to
 * loading, then passes its stored arguments to PlayerInfo.build. That call also gets fixed empty
 * strings, null, false, true and an error callback. A non-null result clears the loading state and
 * is published through _playerInfo.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import app.api.ApiException
import app.base.ViewModelBase
import java.util.Date
import app.player.BitmovinAnalyticsData
import app.analytics2.StreamType

class BuildGenerateUrlAgainContinuation(private val i: FullScreenViewModel, private val j: String, private val k: String, private val l: StreamType, private val m: Double, private val n: String, private val o: String, private val p: String, private val q: String, private val r: Boolean, private val s: String, private val t: String, private val u: Date, private val v: BitmovinAnalyticsData) {
    suspend fun invokeSuspend()  {
        // Loading is set before the build. Only a non-null result below puts the state back to
        // idle.
        i.state.value = ViewModelBase.UiState.loadingState
        val b = FullScreenPlayerFragment.PlayerInfo.build(
            j,
            "",
            i.appContext,
            k,
            l,
            m,
            n,
            null,
            false,
            o,
            p,
            "",
            q,
            r,
            s,
            t,
            u,
            v,
            true,
            BuildGenerateUrlAgainCallback(i)
        )

        // On a null result nothing is published, and this routine leaves the state at loading.
        b?.let {
            i.state.value = ViewModelBase.UiState.idleState
            i._playerInfo.value= b
        }
    }
}

/**
 * Every ApiException raised through the build is forwarded unchanged to the view model's
 * handleError.
 */
class BuildGenerateUrlAgainCallback( private val h: FullScreenViewModel) : Function1<ApiException, Unit> {

    override fun invoke( q:ApiException) {
        h.handleError(q)
    }
}
