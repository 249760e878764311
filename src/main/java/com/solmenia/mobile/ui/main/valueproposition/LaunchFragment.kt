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
    private var player: BitmovinPlayerImpl? = null

    override val viewModel: LaunchViewModel by viewModels()

    override fun onViewReady(view: View) {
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

        // player is null on the first view and again after onDestroyView, so a recreated view
        // builds a fresh player and container.
        if (player == null) {
            player = BitmovinPlayerImpl(
                requireContext(),
                autoPlay = false,
                userAgent = null,
                configuration = (requireActivity().application as ApplicationBase).configuration
            )
            // Timer tasks run on a background thread: ResetStateTask fires 2 s after creation,
            // ShowLoadingTask 4 s after creation.
            viewModel.state.value = UiState.loadingState
            viewModel.loadingTimer = Timer()
            viewModel.loadingTimer?.schedule(ResetStateTask(viewModel), 2_000)
            viewModel.loadingTimer?.schedule(ShowLoadingTask(viewModel), 4_000)
            binding.contentFrame.addView(player!!.containerView)
            player!!.readyListener = LaunchFinishAction(this)
            player!!.playListener = EmptyAction.INSTANCE
            player!!.pauseListener = NoOpAction.INSTANCE
            player!!.errorListener = ShowLoadingAction(this)
            // The playback-finished listener holds this same player instance.
            player!!.playbackFinishedListener = PlayVideoAction(player!!)

            player!!.hideUi()

            // playWhenReady is false, so playback begins only through play() in onStart.
            player!!.loadWithDefaults(viewModel.videoUrl, playWhenReady = false)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_launch

    /**
     * The player is released before super and cleared so the next onViewReady creates another.
     */
    override fun onDestroyView() {
        player?.destroy()
        player = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        player?.play()
    }

    /**
     * Pauses while stopped; onStart resumes the same player if the view still exists.
     */
    override fun onStop() {
        super.onStop()
        player?.pause()
    }
}
