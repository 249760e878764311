/*
 * Builds the home screen's view. On view creation it makes the inline player and the cast helper,
 * and attaches the refresh and scroll listeners. It then routes each LiveData event, from its own
 * view model and from the main activity's, to a new handler object given this fragment. The
 * fragment's public fields hold the state the screen keeps between events; MiniPlayerHelper, for
 * one, reads the player field. The player follows the fragment: it is resumed and paused with it
 * and destroyed with its view.
 */
package com.solmenia.mobile.ui.main.watch

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.ApplicationBase
import app.base.FragmentBase
import app.databinding.WatchListBinding
import app.items.LiveViewItem
import app.player.BitmovinPlayerImpl
import app.watch.AdapterRefreshHandler
import app.watch.CastingDialogHandler
import app.watch.ContainerClickHandler
import app.watch.ContentLoadHandler
import app.watch.CouchRightsExpiredHandler
import app.watch.EpisodeScrollListener
import app.watch.FirstItemHandler
import app.watch.LayoutHeightHandler
import app.watch.LockedEpisodeHandler
import app.watch.NavigateToAccountLambda
import app.watch.NavigateToBoomGamificationLambda
import app.watch.NavigateToScoresLambda
import app.watch.PageScrollListener
import app.watch.PlaybackStateHandler
import app.watch.SoftInputToggleHandler
import app.watch.WatchNavigationHandler
import app.watch.WatchRefreshListener
import app.watch.WatchViewModel
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.MainViewModel
import com.solmenia.networking.model.quickplay.CD

/**
 * The home screen: the live channel with its inline player, the catalog rows, search and the
 * scores cards. The view model's events and the main activity's deep-link events are handed to
 * the handlers in app/watch.
 */
class WatchFragment : FragmentBase<WatchListBinding>() {

    /**
     * The view model is made by WatchViewModelFactory, which is handed this fragment.
     */
    override val viewModel: WatchViewModel by viewModels { WatchViewModelFactory(this) }

    override val layoutId: Int
        get() = R.layout.watch_fragment

    override val analyticsStates: AnalyticsUiStates
        get() = AnalyticsUiStates.WATCH

    /** The inline player of the live channel; null until the view is ready. */
    @JvmField
    var player: BitmovinPlayerImpl? = null

    /** Ends the cast session from the casting dialog. */
    @JvmField
    var miniPlayerHelper: MiniPlayerHelper? = null

    /** Content asked for by a deep link, kept until it can be played. */
    @JvmField
    var pendingContent: CD? = null

    @JvmField
    var pendingSource: String = ""

    /** The title of the airing the live channel shows. */
    @JvmField
    var airingTitle: String? = null

    /**
     * Null when the fragment is detached or hosted by another activity. In that case, the
     * activity-event observers in onViewReady are not registered.
     */
    val mainViewModel: MainViewModel?
        get() = (activity as? MainActivity)?.viewModel

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Every observer below is tied to the view's lifecycle, so it ends with the view and is
        // registered afresh for the next one.
        val owner = viewLifecycleOwner
        miniPlayerHelper = MiniPlayerHelper(this)
        // A new player is made each time the view is created, and onDestroyView destroys it, so
        // each view has its own. The player's errors go to PlaybackStateHandler.
        player = BitmovinPlayerImpl(
            requireContext(), true, null, (requireActivity().application as ApplicationBase).configuration,
        ).also { it.errorCallback = { error -> PlaybackStateHandler(this).invoke(error) } }

        // refreshLayout may be null in the binding; then no refresh listener is set.
        binding.refreshLayout?.setOnRefreshListener(WatchRefreshListener(this))
        binding.watchList.addOnScrollListener(PageScrollListener(this))
        binding.secondaryList.addOnScrollListener(EpisodeScrollListener(this))

        // A fresh handler is built for each emission; none is kept between events.
        viewModel.liveRows.observe(owner, Observer { FirstItemHandler(this).invoke(it) })
        viewModel.liveInfoUpdated.observe(owner, Observer { AdapterRefreshHandler(this).invoke(it) })
        // playerInfo, searchShown and playbackRequested drop null values. The other observers pass
        // values on as they come, null included.
        viewModel.playerInfo.observe(owner, Observer { info -> info?.let { CastingDialogHandler(this).invoke(it) } })
        viewModel.containerSelected.observe(owner, Observer { ContainerClickHandler(this).invoke(it) })
        viewModel.episodeSelected.observe(owner, Observer { LockedEpisodeHandler(this).invoke(it) })
        viewModel.consentRequired.observe(owner, Observer { CouchRightsExpiredHandler(this).invoke(it) })
        viewModel.searchShown.observe(owner, Observer { it?.let { LayoutHeightHandler(this).invoke(it) } })
        viewModel.playbackRequested.observe(owner, Observer { it?.let { show -> SoftInputToggleHandler(this).invoke(show) } })

        // MainActivity observes accountEvents, scoresEvents and livelikeEvents too, so one such
        // event reaches both the activity's observer and this screen's.
        mainViewModel?.let { main ->
            main.accountEvents.observe(owner, Observer { NavigateToAccountLambda(this).invoke(it) })
            main.scoresEvents.observe(owner, Observer { NavigateToScoresLambda(this).invoke(it) })
            main.livelikeEvents.observe(owner, Observer { NavigateToBoomGamificationLambda(this).invoke(it) })
            main.wscEvents.observe(owner, Observer { WatchNavigationHandler(this).invoke(it) })
            main.quickPlayEvents.observe(owner, Observer { ContentLoadHandler(this).invoke(it) })
        }
    }

    /** Shows the title of the live channel's current airing. */
    fun setAiringTitle(item: LiveViewItem?) {
        // A null item or airing gives a null title, and the activity's title becomes empty.
        airingTitle = item?.currentAiring?.displayTitle
        activity?.title = airingTitle ?: ""
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        player?.resumePlayerView()
    }

    override fun onPause() {
        // The player view is paused before the superclass's onPause runs.
        player?.pausePlayerView()
        super.onPause()
    }

    override fun onDestroyView() {
        // The player is destroyed before the superclass's onDestroyView runs.
        player?.destroy()
        // Clearing the fields drops the destroyed view's objects. A stopCasting through an older
        // MiniPlayerHelper then finds no player and does nothing.
        player = null
        miniPlayerHelper = null
        super.onDestroyView()
    }

    companion object {
        /** The tab the screen opens on. */
        const val DEFAULT_INDEX = 0
    }
}
