/*
 * Plays the view model's videoUrl in an overlay container and passes the view model's pop-back,
 * navigation, payment and permission events to action objects. The player is built in onViewReady,
 * played in onStart, paused in onStop and destroyed in onDestroyView, so each new view gets a
 * fresh one. A single Timer schedules two loading tasks on the view model while the player starts
 * up.
 */
package com.solmenia.mobile.ui.main.subscription.sollalix

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solmenia.mobile.R
import app.databinding.OverlayBaseBinding
import java.util.Timer
import sollalix.HandleSubscriptionDestinationAction
import sollalix.HideLoadingTimerTask
import sollalix.ShowLoadingTimerTask
import sollalix.SollaLixViewModel
import sollalix.NavigateToSocialProfileAction
import sollalix.NoOpAction
import sollalix.NoOpCallback
import sollalix.OnPermissionResult
import sollalix.OnVideoEnded
import sollalix.PlayVideoAction
import sollalix.PopBackStackAction
import sollalix.ResetLoadingState
import app.base.ApplicationBase
import app.base.FragmentBase
import app.player.BitmovinPlayerImpl

class SollaLixForSubscriptionFragment : FragmentBase<OverlayBaseBinding>() {

    override val layoutId: Int
        get() = R.layout.locked_content_for_subscription_fragment

    /**
     * Scoped to this fragment rather than to the activity, so the model lives only as long as this
     * fragment.
     */
    override val viewModel: SollaLixViewModel by lazy {
        ViewModelProvider(this, SollaLixViewModelFactory(this)).get(SollaLixViewModel::class.java)
    }

    /**
     * Null before the first onViewReady and after onDestroyView, which the safe calls in onStart
     * and onStop allow for.
     */
    private var player: BitmovinPlayerImpl? = null

    override fun onViewReady(view: View) {
        // Prevents a second player from being built if onViewReady runs again while the current
        // player still exists.
        if (player == null) {
            val ctx = requireContext()
            val config = (requireActivity().application as ApplicationBase).configuration
            val bitmovinPlayer = BitmovinPlayerImpl(ctx, false, null, config)
            val sollaLixViewModel = viewModel
            sollaLixViewModel.loadingState.setValue(true)
            // Any timer left from an earlier view is cancelled before the new one replaces it, so
            // its pending tasks cannot fire during the new load.
            sollaLixViewModel.loadingTimer?.cancel()
            val timer = Timer()
            sollaLixViewModel.loadingTimer = timer
            // Both tasks run on the one Timer thread: the first after 2000 ms, the second after
            // 4000 ms, and cancelling loadingTimer drops any that have not yet run.
            timer.schedule(ShowLoadingTimerTask(sollaLixViewModel), 2000L)
            sollaLixViewModel.loadingTimer?.schedule(HideLoadingTimerTask(sollaLixViewModel), 4000L)
            binding.overlayContainer.addView(bitmovinPlayer.view)
            bitmovinPlayer.setReadyListener(ResetLoadingState(this)::invoke)
            bitmovinPlayer.setPlayListener(NoOpAction.INSTANCE::invoke)
            bitmovinPlayer.setPauseListener(NoOpCallback.INSTANCE::invoke)
            bitmovinPlayer.setErrorListener(OnVideoEnded(this)::invoke)
            bitmovinPlayer.setPlaybackFinishedListener(PlayVideoAction(bitmovinPlayer)::invoke)
            bitmovinPlayer.hideUi()
            // The video URL is the only value passed that is neither null nor false.
            bitmovinPlayer.loadMedia(viewModel.videoUrl, null, null, null, null, null, null, null, false, false, null, null, null, false, null)
            player = bitmovinPlayer
        }
        // Observers are bound to viewLifecycleOwner, so they are removed when this view is
        // destroyed, and the next view registers its own without duplicating callbacks.
        viewModel.popBack.observe(viewLifecycleOwner, androidx.lifecycle.Observer(PopBackStackAction(this)::invoke))
        viewModel.navigate.observe(viewLifecycleOwner, androidx.lifecycle.Observer(NavigateToSocialProfileAction(this)::invoke))
        viewModel.paymentState.observe(viewLifecycleOwner, androidx.lifecycle.Observer(HandleSubscriptionDestinationAction(this)::invoke))
        viewModel.paymentResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer(OnPermissionResult(this)::invoke))
    }

    override fun onDestroyView() {
        // The player is destroyed and cleared before super.onDestroyView, so the next onViewReady
        // passes the null check and builds a player for the new container.
        player?.destroy()
        player = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Playback restarts each time the fragment starts, since onStop only pauses the player.
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }
}
