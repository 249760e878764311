/*
 * Shows a launch screen that plays a background video and offers login and subscribe buttons.
 * onViewReady sends the view-model events and the buttons to navigation, then builds the player
 * once per view, starts the loading timers and loads the media. onStart plays the player and
 * onStop pauses it. onDestroyView destroys the player and clears the field, so the next view
 * builds a fresh one.
 */
package com.solmenia.mobile.ui.main.valueproposition

import android.view.View
import androidx.fragment.app.viewModels
import com.solmenia.mobile.R
import app.databinding.ValuePropositionBaseBinding
import app.base.ApplicationBase
import app.base.FragmentBase
import app.base.ViewModelBase.UiState
import ui.launch.EmptyAction
import ui.launch.LaunchFinishAction
import ui.launch.LaunchViewModel
import ui.launch.NoOpAction
import ui.launch.PlayVideoAction
import ui.launch.ResetStateTask
import ui.launch.ShowLoadingAction
import ui.launch.ShowLoadingTask
import ui.launch.ValuePropositionToLoginAction
import launch.ValuePropositionToSubscribeAction
import app.navigation.NavControllerProvider
import app.player.BitmovinPlayerImpl
import java.util.Timer

class LaunchFragment : FragmentBase<ValuePropositionBaseBinding>() {
    /**
     * Non-null only from onViewReady until onDestroyView, which is why the lifecycle methods use
     * safe calls.
     */
    private var player: BitmovinPlayerImpl? = null

    override val viewModel: LaunchViewModel by viewModels()

    override fun onViewReady(view: View) {
        // Both view-model events lead to login: navigate passes true, while errorEvent passes
        // false, the same value the login button uses.
        viewModel.navigate.observe(viewLifecycleOwner) {
            NavControllerProvider.findNavController(this).navigate(
                ValuePropositionToLoginAction(true)
            )
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            NavControllerProvider.findNavController(this).navigate(
                ValuePropositionToLoginAction(false)
            )
        }

        binding.loginTextButton.setOnClickListener { _ ->
            NavControllerProvider.findNavController(this).navigate(ValuePropositionToLoginAction(false))
        }
        binding.subscribeButton.setOnClickListener { _ ->
            NavControllerProvider.findNavController(this).navigate(ValuePropositionToSubscribeAction())
        }

        // Skips setup when this view already has a player, so listeners and timers are never
        // registered twice.
        if (player == null) {
            player = BitmovinPlayerImpl(
                requireContext(),
                analyticsOverride = false,
                onBoxScoreUpdate = null,
                config = (requireActivity().application as ApplicationBase).configuration
            )
            viewModel.state.value = UiState.loadingState
            // Cancelling the timer stored on the view model drops its pending tasks. The new timer
            // runs ResetStateTask after 2 s and ShowLoadingTask after 4 s.
            viewModel.loadingTimer?.cancel()
            viewModel.loadingTimer = Timer()
            viewModel.loadingTimer?.schedule(ResetStateTask(viewModel), 2_000)
            viewModel.loadingTimer?.schedule(ShowLoadingTask(viewModel), 4_000)
            binding.contentFrame.addView(player!!.view)
            player!!.setReadyListener { LaunchFinishAction(this).invoke() }
            player!!.setPlayListener { EmptyAction.INSTANCE.invoke() }
            player!!.setPauseListener { NoOpAction.INSTANCE.invoke() }
            // Only the error listener forwards its argument, passing it to ShowLoadingAction.
            player!!.setErrorListener { ShowLoadingAction(this).invoke(it) }
            PlayVideoAction(player!!).let { action -> player!!.setPlaybackFinishedListener { action.invoke() } }

            player!!.hideUi()

            // The player does not start on its own, so playback begins only through play() in onStart.
            player!!.loadMedia(viewModel.videoUrl, null, null, null, null, null, null, null, false, false, null, null, null, false, null)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_launch

    override fun onDestroyView() {
        player?.destroy()
        // Clearing the field lets the next onViewReady create a new player for the new view.
        player = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }
}
