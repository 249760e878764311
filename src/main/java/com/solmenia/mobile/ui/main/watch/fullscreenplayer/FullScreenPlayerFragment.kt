/*
 * Hosts a video player screen with a tabbed panel of web pages beneath it. A PlayerManager is
 * built once per view in onViewCreated; for LIVE and LINEAR streams it also gets an IxleLor
 * overlay that is restarted whenever a program ID is resolved. The portrait tabs come from the app
 * configuration: each configured tab fills the shared `pages` list and the index maps, then
 * setupPager and setupTabs bind them to the pager. The PLAY page is inserted later by
 * loadPickNPlay, either from checkBets or from the view model's bets parameters. Orientation
 * changes switch between a 300 dp portrait player and an immersive full-screen player. The
 * lifecycle callbacks pause, resume and restart both the playback and the up-next countdown.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import adapter.TabPagerAdapter
import app.analytics3.AnalyticsTracker
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.DefaultPictureInPictureHandler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.ApplicationBase
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.schedule.ScheduleFragment
import com.solmenia.networking.model.ixleLor.DoubleHeaderResponse
import com.solmenia.networking.model.quickplay.Airing
import com.solmenia.networking.model.quickplay.Episode
import com.solmenia.networking.model.quickplay.LiveEvent
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse
import com.solmenia.networking.model.scores.TeamLocationType as TeamType
import com.solmenia.networking.model.yestv.Configuration
import com.solmenia.networking.model.yestv.PortraitTab
import app.prefs.AppPreferences
import app.account.BetsUrlParam as BetsParams
import app.account.BoxScoreUrlParam as BoxScoreParams
import app.account.RemoteLocalization
import app.account.UserAccount
import app.databinding.FullScreenPlayerFragmentBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import listener.UserLeaveHintListener
import app.api.ApiException as ApiError
import app.api.Result as ApiResult
import app.api.ApiClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.BitmovinAnalyticsData as AnalyticsData
import app.player.TimeChangedListener as AutoPlayTimeListener
import app.player.IxleLorEventMonitor as DoubleHeaderChecker
import app.player.DownloadFinishedListener
import app.player.FullScreenPlayerViewModel
import app.player.IxleLorBroadcastReceiver
import app.player.StreamPlayerHost as EaseLiveManager
import player.EaseLiveMessageCallback
import app.player.ControlsJsBridge as EaseLiveMessageCatcher
import app.player.PictureInPictureEnterListener
import app.player.PictureInPictureExitListener
import app.player.BitmovinPlayerImpl as PlayerManager
import player.SourceErrorListener
import tabs.PortraitTabType
import app.analytics2.StreamType
import app.watch.fullscreenplayer.MlbInfoReference
import app.subscription.ContentUnavailableMapper
import app.util.DateUtils
import util.DeviceUtils
import util.getScreenWidth
import version.AppVersion

/**
 * Registered as the activity's UserLeaveHintListener in onViewCreated, so leaving the app through
 * the home button reaches onUserLeaveHint, which can switch playback to picture-in-picture.
 */
class FullScreenPlayerFragment : Fragment(), UserLeaveHintListener {

    var pagerAdapter: TabPagerAdapter? = null
    var binding: FullScreenPlayerFragmentBinding? = null
    /**
     * Milliseconds left on the up-next countdown, written on every tick. cancelCountdown leaves it
     * untouched, so onResume can restart the countdown from the value onPause stopped at. It is
     * reset to 0 only when a countdown runs out.
     */
    var countdownMillis: Long = 0
    var countdownJob: Job? = null
    /**
     * Created only in onViewCreated while null, and released and nulled in onDestroyView, so a
     * recreated view builds a fresh player instead of reusing a destroyed one.
     */
    var player: PlayerManager? = null
    /**
     * Set in onCreate from the navigation arguments. Every later callback reads it, so none of
     * them may run before onCreate.
     */
    lateinit var playerInfo: PlayerInfo
    /**
     * Captured in onPause before the player is paused, and read by onStart to decide whether
     * playback resumes.
     */
    var wasPlaying = false
    lateinit var deviceId: String
    /**
     * Updated by the TimeChanged listener and reset to 0.0 in onResume.
     */
    var lastPlaybackPosition = 0.0
    var lastPlaybackDuration = 0.0
    /**
     * Holds the decor view's flags from before immersive mode was entered. Leaving immersive mode
     * restores it, and does nothing to the flags while it is still null.
     */
    var savedSystemUiVisibility: Int? = null
    /**
     * Lets onPause keep playback running while in picture-in-picture. onPause then clears it, so
     * it only affects the next pause.
     */
    var isInPictureInPicture = false
    var refreshJob: Job? = null
    /**
     * Set by the IxleLor ready and error callbacks. It decides whether onLandscape and
     * updateOverlay hide the ad view in full screen.
     */
    var hideOverlayInFullScreen = false
    /**
     * One-shot flag: onUserLeaveHint consumes it and skips one picture-in-picture request.
     */
    var skipPipRequest = false
    var isPipEnabled = false
    /**
     * True after onLandscape and false after onPortrait. onConfigurationChanged compares against
     * it so each transition runs only once.
     */
    var isFullScreen = false
    val args: FullScreenPlayerFragmentArgs by navArgs()
    /**
     * Last resolved overlay program ID, kept so onIxleLorRefresh can restart the overlay with the
     * same ID.
     */
    var ixleLorProgramId = ""
    var awayTeamAbbreviation = ""
    var homeTeamAbbreviation = ""

    /**
     * Only its size is read, for the selected tab width in setupTabs.
     */
    val tabTitles = arrayOf("STANDINGS", "BOX SCORE", "PLAY", "ON TODAY")
    /**
     * In each pair, first is the icon for an unselected tab and second is the icon for the
     * selected tab.
     */
    val tabIcons: Map<PortraitTabType, Pair<Int, Int>> = mapOf(
        PortraitTabType.STANDING to Pair(
            R.drawable.standing,
            R.drawable.standing_selected
        ),
        PortraitTabType.BOX_SCORE to Pair(
            R.drawable.box_score,
            R.drawable.box_score_selected
        ),
        PortraitTabType.BETS to Pair(R.drawable.bet, R.drawable.bet_selected),
        PortraitTabType.ON_TODAY to Pair(R.drawable.on_today, R.drawable.on_today_selected)
    )
    /**
     * Keyed by the tab's index in the configuration list, which is also the position
     * TabLayoutMediator and the tab listeners look up.
     */
    var tabIconsByPosition: LinkedHashMap<Int, Pair<Int, Int>> = linkedMapOf()
    var tabTitlesByPosition: LinkedHashMap<Int, String> = linkedMapOf()

    /**
     * Shared by reference with TabPagerAdapter. Pages are appended in the order they are created,
     * so a page's list position can differ from its configuration index when a tab adds no page.
     */
    val pages = arrayListOf<Fragment>()

    val viewModel: FullScreenPlayerViewModel by viewModel()
    /**
     * Stays -1 when the configuration has no PLAY tab, which stops loadPickNPlay and
     * selectInitialTab from using it.
     */
    var playTabIndex: Int = -1
    /**
     * Replaced by the configured PLAY link in onViewCreated. A null link makes loadPickNPlay
     * return before requesting a token.
     */
    var pickNPlayUrl: String? = "https://picknplaylive.staging.simplebet.io"
    var boxScoreTabIndex: Int = -1
    /**
     * Atomic so the PLAY page is inserted at most once, even when checkBets and the betsParams
     * observer both reach loadPickNPlay.
     */
    var isPickNPlayLoaded = AtomicBoolean(false)
    /**
     * Replaced by the BOX SCORE tab's defaultLink. While null, onBoxScoreParams does nothing.
     */
    var boxScoreBaseUrl: String? = "https://cdn.example/portrait"

    /**
     * Handed to PlayerManager when it is constructed. When called, it replaces the box score page
     * with one for the given event, and only if both a base URL and a box score tab index are
     * known.
     */
    val onBoxScoreParams: (BoxScoreParams) -> Unit = { boxParam ->
        val baseUrl = boxScoreBaseUrl
        if (baseUrl != null) {
            val index = boxScoreTabIndex
            if (index >= 0) {
                // URL is base/league/sport/eventId. For example, base "B", league "x", sport 5
                // and event 42 give "B/x/5/42".
                pages[index] = WebViewFragment.newInstance(
                    baseUrl + "/" + boxParam.league + "/" + boxParam.sports + "/" + boxParam.eventId
                )
                // The list is reassigned and the adapter notified so the pager shows the
                // replacement fragment.
                pagerAdapter?.pages = pages
                pagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Leaves full-screen mode. Non-VOD streams also drop immersive mode and shrink the player to a
     * fixed height. VOD keeps its size because it is always shown in landscape.
     */
    val onPortrait: () -> Unit = {
        isFullScreen = false
        player?.showAdView()
        player?.setLiveFlag(isFullScreen)
        if (playerInfo.streamType != StreamType.VOD) {
            setImmersiveMode(false)
            // 300 dp is converted to pixels with the system density. For example, a density of
            // 2.75 gives 825 px.
            binding?.fullScreenVideoView?.layoutParams?.height =
                (300 * Resources.getSystem().displayMetrics.density).toInt()
            binding?.fullScreenVideoView?.requestLayout()
        }
    }

    /**
     * Enters full-screen mode. The ad view is hidden only once the overlay has reported ready, and
     * the player view is stretched to fill its parent.
     */
    val onLandscape: () -> Unit = {
        isFullScreen = true
        if (hideOverlayInFullScreen) {
            player?.hideAdView()
        }

        setImmersiveMode(true)
        // Resize the player view
        binding?.fullScreenVideoView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.fullScreenVideoView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.fullScreenVideoView?.requestLayout()
        player?.setLiveFlag(isFullScreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playerInfo = args.playerInfo
        deviceId = AppPreferences(requireContext()).getDeviceId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FullScreenPlayerFragmentBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    /**
     * Screen flags are restored first, while the activity is still reachable. The player is then
     * unloaded before it is destroyed and nulled, so the next onViewCreated creates a new one.
     */
    override fun onDestroyView() {
        setImmersiveMode(false)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        player?.unload()
        player?.destroy()
        player = null

        refreshJob?.cancel(null)
        refreshJob = null
        super.onDestroyView()
    }

    /**
     * Mirrors the activity's picture-in-picture state into the action bar and the Bitmovin player
     * view.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isInPictureInPicture = isInPictureInPictureMode
        val activity = activity
        if (isInPictureInPictureMode) {
            activity?.actionBar?.hide()
        } else {
            activity?.actionBar?.show()
        }

        // The player view gets a fresh, empty Configuration rather than the activity's current
        // one.
        player?.playerView?.onPictureInPictureModeChanged(
            isInPictureInPictureMode,
            android.content.res.Configuration()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The blackout views are looked up by id and may be absent, so each lookup is null-safe.
        view.findViewById<TextView>(R.id.blackoutTextHeader)?.text =
            RemoteLocalization.getLocalizedString(R.string.errors_blackoutErrorTitle)
        view.findViewById<TextView>(R.id.blackoutText)?.text =
            RemoteLocalization.getLocalizedString(R.string.errors_blackoutErrorDescription)
        view.findViewById<Button>(R.id.learnMore)?.text =
            RemoteLocalization.getLocalizedString(R.string.common_learnMore)

        binding?.nextLabel?.text = RemoteLocalization.getLocalizedString(R.string.watchScreen_next_counter)
        binding?.btnCancel?.text = RemoteLocalization.getLocalizedString(R.string.common_cancel)
        binding?.playNow?.text = RemoteLocalization.getLocalizedString(R.string.watchScreen_next_play)

        binding?.suggestionClose?.setOnClickListener { hideUpNext() }
        binding?.btnCancel?.setOnClickListener { hideUpNext() }
        binding?.playNow?.setOnClickListener { hideUpNext() }

        // The host must be MainActivity: the cast throws otherwise, and the same cast is needed
        // later for setupWebChromeClient.
        val activity = requireActivity() as MainActivity
        activity.userLeaveHintListener = this

        // Fields outlive the view, so the pages and the PLAY-loaded flag are reset before the tabs
        // are rebuilt for a recreated view.
        pages.clear()
        isPickNPlayLoaded.set(false)
        // Each configured tab gets a TabLayout tab, but only some tab types add a page.
        // TabLayoutMediator later rebuilds the tabs from the adapter, so icons and titles come
        // from the position maps.
        viewModel.appContext.configuration?.portraitTabs?.forEachIndexed { index, modelClass ->
            binding?.tab?.let { tabLayout ->
                val newTab = tabLayout.newTab()
                binding?.tab?.addTab(newTab)
            }

            // Names are matched exactly. A name outside these four gets a tab but no page, icon or
            // title.
            when (modelClass.name) {
                "STANDINGS" -> {
                    // A STANDINGS or BOX SCORE tab without a link adds no page, but its icon and
                    // title are still recorded.
                    modelClass.link?.let { url ->
                        val fragment = WebViewFragment()
                        val fragmentBundle = bundleOf("url" to url)
                        fragment.arguments = fragmentBundle
                        pages.add(fragment)
                    }
                    setTabIcon(index, modelClass, PortraitTabType.STANDING)
                }

                "BOX SCORE" -> {
                    modelClass.link?.let { url ->
                        val fragment = WebViewFragment()
                        val fragmentBundle = bundleOf("url" to url)
                        fragment.arguments = fragmentBundle
                        pages.add(fragment)
                    }
                    setTabIcon(index, modelClass, PortraitTabType.BOX_SCORE)
                    // defaultLink becomes the base URL that onBoxScoreParams extends with league,
                    // sport and event.
                    boxScoreBaseUrl = modelClass.defaultLink
                    boxScoreTabIndex = index
                }

                "PLAY" -> {
                    // PLAY adds no page here. loadPickNPlay inserts it once a token is available.
                    pickNPlayUrl = modelClass.link
                    playTabIndex = index
                }

                "ON TODAY" -> {
                    // The schedule is embedded with is_fullscreen set, instead of loading a web
                    // page.
                    val fragment = ScheduleFragment()
                    val fragmentBundle = bundleOf("is_fullscreen" to true)
                    fragment.arguments = fragmentBundle
                    pages.add(fragment)
                    setTabIcon(index, modelClass, PortraitTabType.ON_TODAY)
                }
            }
        }

        // The pager must have its adapter before setupTabs attaches TabLayoutMediator to it.
        setupPager()
        setupTabs()

        selectInitialTab()

        // Skipping the setup when a player already exists keeps the running playback intact.
        if (player == null) {
            playerInfo.let {
                // VOD also loads its details and section in the view model, which feeds the
                // nextEpisode and upNext observers.
                if (it.streamType == StreamType.VOD) {
                    if (it.assetId != null) {
                        viewModel.loadVodDetails(it.assetId)
                    }
                    if (it.sectionId.isNotEmpty()) {
                        viewModel.loadSection(it.sectionId)
                    }
                }
            }

            val context = requireContext()

            val configuration = (requireActivity().application as ApplicationBase).configuration

            // The live scores channel falls back to 95 when the configuration lacks it.
            val playerManager = PlayerManager(context, true, onBoxScoreParams, configuration)
            playerManager.setupMonitoring(
                deviceId,
                (requireActivity().application as ApplicationBase).bridge,
                lifecycleScope,
                playerInfo.streamType,
                true,
                (requireActivity().application as ApplicationBase).configuration?.userInterface?.watchLiveScoresChannelId ?: 95
            )

            val ixleLorBaseUrl = (requireActivity().application as ApplicationBase).configuration?.ixleLor?.ixleLorUrl

            // IxleLor is attached only to LINEAR and LIVE streams; VOD plays without it.
            if (playerInfo.streamType == StreamType.LINEAR || playerInfo.streamType == StreamType.LIVE) {
                val appVersion = AppVersion.get()
                val mainActivity = requireActivity() as MainActivity
                val setupWebChromeClient = mainActivity.setupWebChromeClient
                val invitation = playerInfo.invitationId
                val deviceManufacturer = DeviceUtils.getManufacturer()
                val deviceModel = DeviceUtils.getModel()
                // IxleLor readiness lets the overlay hide in fullscreen, and an IxleLor error
                // keeps it visible.
                val onIxleLorReady: () -> Unit = { hideOverlayInFullScreen = true }
                val onIxleLorMessage: (String) -> Unit = { message -> Log.d("IxleLor", message) }
                val onIxleLorError: () -> Unit = { hideOverlayInFullScreen = false }

                // The overlay is attached to the manager, then given the app version,
                // configuration, device details and callbacks before it is started.
                val ixleLor = EaseLiveManager(context)
                playerManager.overlay = ixleLor
                val bitmovinPlayerView = playerManager.playerView
                val messageCallback = EaseLiveMessageCallback(onIxleLorMessage)
                ixleLor.cachedAppVersion = appVersion
                ixleLor.configuration = configuration
                ixleLor.webViewCallback = setupWebChromeClient
                // The overlay's playback time and state go on to the PLAY tab's page (sendMlbInfo)
                @Suppress("UNCHECKED_CAST")
                ixleLor.mlbInfoCallback = MlbInfoReference(this) as (String, String) -> Unit
                ixleLor.onError = onIxleLorError
                ixleLor.playerView = bitmovinPlayerView
                ixleLor.deviceManufacturer = deviceManufacturer
                ixleLor.cachedDeviceModel = deviceModel
                // The cast manager is pointed at the overlay's context.
                BitmovinCastManager.getInstance().updateContext(ixleLor.context)
                val ixleLorContainer = FrameLayout(ixleLor.context)
                ixleLor.controlsContainer = ixleLorContainer
                ixleLorContainer.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Place the IxleLor overlay at the position of the player's web view
                val childCount = bitmovinPlayerView.childCount
                // The container is inserted at the index of the first WebView child. That child
                // moves up one slot and is drawn above the container. If no WebView child exists,
                // the container is never added.
                for (index in 0 until childCount) {
                    if (bitmovinPlayerView.getChildAt(index) is WebView) {
                        bitmovinPlayerView.addView(ixleLorContainer, index)
                        break
                    }
                }
                // One CustomMessageHandler is shared by the overlay and the player view, so
                // messages reach the overlay through its ControlsJsBridge.
                val messageCatcher = EaseLiveMessageCatcher(ixleLor)
                val customMessageHandler = CustomMessageHandler(messageCatcher)
                ixleLor.messageHandler = customMessageHandler
                bitmovinPlayerView.setCustomMessageHandler(customMessageHandler)
                // Player errors, time updates, play, pause, finish and stall events are forwarded
                // to the overlay's listeners so it can track playback.
                bitmovinPlayerView.player?.on(PlayerEvent.Error::class.java, ixleLor.errorNotifications)
                bitmovinPlayerView.player?.on(PlayerEvent.TimeChanged::class.java, ixleLor.progressListener)
                bitmovinPlayerView.player?.on(PlayerEvent.Play::class.java, ixleLor.playListener)
                bitmovinPlayerView.player?.on(PlayerEvent.Paused::class.java, ixleLor.onPaused)
                bitmovinPlayerView.player?.on(PlayerEvent.PlaybackFinished::class.java, ixleLor.onPlaybackFinished)
                bitmovinPlayerView.player?.on(PlayerEvent.StallStarted::class.java, ixleLor.onStallStarted)
                bitmovinPlayerView.player?.on(PlayerEvent.StallEnded::class.java, ixleLor.onStallEnded)
                // The receiver flips hideOverlayInFullScreen through onIxleLorReady and logs
                // bridge messages. It is registered for the overlay's local broadcast actions.
                ixleLor.sessionState =
                    IxleLorBroadcastReceiver(ixleLor, onIxleLorReady, messageCallback, setupWebChromeClient)
                val filter = IntentFilter()
                filter.addAction("ixlelor.ready")
                filter.addAction("ixlelor.error")
                filter.addAction("ixlelor.bridge.app.status")
                filter.addAction("ixlelor.bridge.message")
                filter.addAction("ixlelor.bridge.message")
                filter.addAction("ixlelor.bridge.ready")
                filter.addAction("ixlelor.view.created")
                LocalBroadcastManager.getInstance(ixleLor.context)
                    .registerReceiver(ixleLor.sessionState, filter)
                // First start, before any program ID is known. LIVE and LINEAR streams restart it
                // later with a resolved ID.
                ixleLor.start("", invitation, bitmovinPlayerView)
                playerManager.showAdView()

                val liveEvent = playerInfo.liveEvent
                // Only LIVE streams with a live event resolve a program ID from the team codes.
                // LINEAR streams get theirs through onProgramChanged.
                if (liveEvent != null && playerInfo.streamType == StreamType.LIVE) {
                    val participants = liveEvent.tm
                    if (!participants.isNullOrEmpty()) {
                        // Fetch home and away team identifiers
                        val homeTeam =
                            participants.firstOrNull { it.type == TeamType.HOME.value }
                        val awayTeam =
                            participants.firstOrNull { it.type == TeamType.AWAY.value }

                        // constructIxleLorProgramId is a suspend function that may make a network
                        // request, so it runs in a coroutine. The overlay is started a second time
                        // with the resolved ID once that returns.
                        lifecycleScope.launch {
                            // A missing home or away participant leaves its code empty, and the
                            // program ID is still built from the rest.
                            homeTeamAbbreviation = homeTeam?.code ?: ""
                            awayTeamAbbreviation = awayTeam?.code ?: ""
                            // isNbaLeague picks the ID form: true builds the NBA-tagged ID, false
                            // builds the ID with the double-header game number.
                            val programId = constructIxleLorProgramId(
                                liveEvent.stDt ?: "",
                                awayTeamAbbreviation,
                                homeTeamAbbreviation,
                                isNbaLeague(liveEvent.sptLg ?: "", configuration),
                                configuration,
                            )
                            ixleLorProgramId = programId
                            playerManager.overlay?.start(
                                programId,
                                ixleLorBaseUrl ?: "",
                                playerManager.playerView,
                            )
                        }
                    } else {
                        Log.d("IxleLor", "[Ease Live Retrieve Game Identifier] status: N/A, program ID: N/A")
                    }
                }
            }

            // For LINEAR streams the manager reports program changes. The latest ID is saved so
            // refresh requests restart the overlay with it.
            if (playerInfo.streamType == StreamType.LINEAR) {
                playerManager.onProgramChanged = { programId: String ->
                    ixleLorProgramId = programId
                    playerManager.overlay?.start(programId, ixleLorBaseUrl ?: "", playerManager.playerView)
                }
                playerManager.onIxleLorRefresh = {
                    playerManager.overlay?.start(
                        ixleLorProgramId,
                        ixleLorBaseUrl ?: "",
                        playerManager.playerView
                    )
                }
            }

            // Shows the up-next panel and starts a countdown from the time the manager supplies.
            playerManager.onUpNext = { millis: Long ->
                countdownMillis = millis
                binding?.upNextContainer?.visibility = View.VISIBLE
                countdownJob = startCountdown(millis)
            }
            // Once the player is ready, the ad view is set to match the current orientation and
            // overlay state.
            playerManager.setReadyListener { updateOverlay() }

            // Any source error shows the blackout overlay, and nothing in this class hides it
            // again.
            val onSourceError: (SourceEvent.Error) -> Unit = {
                binding?.blackoutOverlay?.visibility = View.VISIBLE
            }
            playerManager.playerView.player?.on(
                SourceEvent.Error::class,
                SourceErrorListener(onSourceError),
            )

            val hostActivity = requireActivity()
            val onPictureInPictureChanged: (Boolean) -> Unit = { inPictureInPicture ->
                isInPictureInPicture = inPictureInPicture
            }
            // Bitmovin's default handler does the picture-in-picture switching. The enter and exit
            // events both feed the same lambda, which keeps isInPictureInPicture in sync.
            playerManager.playerView.setPictureInPictureHandler(
                DefaultPictureInPictureHandler(
                    hostActivity,
                    playerManager.playerView.player,
                )
            )
            playerManager.playerView.on(
                PlayerEvent.PictureInPictureEnter::class.java,
                PictureInPictureEnterListener(onPictureInPictureChanged)
            )
            playerManager.playerView.on(
                PlayerEvent.PictureInPictureExit::class.java,
                PictureInPictureExitListener(onPictureInPictureChanged)
            )

            // Besides feeding AutoPlayTimeListener, every time update stores the current position
            // in lastPlaybackPosition.
            val onTimeChanged: (Double) -> Unit = { position -> lastPlaybackPosition = position }
            playerManager.playerView.player?.on(
                PlayerEvent.TimeChanged::class.java,
                AutoPlayTimeListener(playerManager, onTimeChanged)
            )
            playerManager.playerView.player?.on(
                SourceEvent.DownloadFinished::class.java,
                DownloadFinishedListener(playerManager),
            )

            // After addView the player view has the container's layout params, so the params read
            // next are non-null and can be stretched to fill the container.
            getView()?.findViewById<FrameLayout>(R.id.fullScreenVideoView)?.addView(playerManager.playerView)
            val layoutParams = playerManager.playerView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            playerManager.playerView.layoutParams = layoutParams

            playerInfo.let {
                // Every PlayerInfo field needed for playback and analytics is passed on.
                playerManager.load(
                    it.signedPlaybackUri,
                    it.assetId,
                    it.id,
                    it.videoName,
                    it.streamType,
                    it.duration,
                    it.series,
                    it.thumbNail,
                    isReplay = it.isReplay,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    airDate = it.airDate,
                    analyticsData = it.analyticsData,
                )
            }

            // Reaching the end of playback saves continue-watching data. The ad-break callbacks
            // are empty.
            playerManager.setPlaybackFinishedListener { saveContinueWatching() }
            playerManager.setOnAdBreakStarted { }
            playerManager.setOnAdBreakFinished { }

            // The field is assigned only after setup and play, so a failure during setup leaves
            // player null.
            playerManager.play()
            player = playerManager
        }

        // Cleared again in onDestroyView.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        viewModel.nextEpisode.observe(viewLifecycleOwner) { episode ->
            onEpisodeSelected(episode)
        }

        // The up-next panel is shown for a live airing that has at least one program category. The
        // countdown is not started here.
        viewModel.upNextAiring.observe(viewLifecycleOwner) { airing ->
            if (airing != null && isLiveProgram(airing)) {
                binding?.upNextContainer?.visibility = View.VISIBLE
            }
        }

        // Bets parameters from the view model load the PLAY page with the timer auto-started.
        // checkBets passes false instead.
        viewModel.betsParams.observe(viewLifecycleOwner) { params ->
            if (params != null) {
                lifecycleScope.launch { loadPickNPlay(params, true) }
            }
        }

        viewModel.closeUpNext.observe(viewLifecycleOwner) {
            hideUpNext()
        }

        // VOD is locked to landscape and goes full screen at once. Other streams follow the
        // sensor, match the current orientation and check whether the bet widget applies.
        if (playerInfo.streamType == StreamType.VOD) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            onLandscape()
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                onLandscape()
            } else {
                onPortrait()
            }
            // checkBets runs off the main thread. It only touches the pager through loadPickNPlay,
            // which switches back to Main.
            lifecycleScope.launch(Dispatchers.Default) { checkBets() }
        }
    }

    /**
     * Returns a one-minute delay while the checked program has no scheduled end time or the end
     * time is still ahead, and null once that time has passed.
     */
    suspend fun getDoubleHeaderPollDelay(programId: String, configuration: Configuration?): Long? {
        val response = DoubleHeaderChecker().check(programId, configuration)
        val endTime = response?.scheduledEndTime
        // Poll again in a minute until the game has ended
        return if (endTime == null || endTime.time >= System.currentTimeMillis()) 60000L else null
    }

    /**
     * Same polling rule as getDoubleHeaderPollDelay, but the program ID is first built from the
     * start time converted to local time.
     */
    suspend fun getProgramPollDelay(
        date: String,
        awayAbv: String,
        homeAbv: String,
        isNba: Boolean,
        configuration: Configuration?,
    ): Long? {
        // Convert the UTC start time to local time
        val localDate = try {
            // One formatter parses in UTC and then formats in the device zone. A parse failure
            // yields an empty date, so the ID starts with "-".
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            df.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = df.parse(date)
            df.timeZone = TimeZone.getDefault()
            df.format(parsedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        val programId = constructIxleLorProgramId(localDate, awayAbv, homeAbv, isNba, configuration)
        val response = DoubleHeaderChecker().check(programId, configuration)
        val endTime = response?.scheduledEndTime
        // A null response or null end time keeps polling. Only an end time in the past returns
        // null.
        return if (endTime != null && endTime.time < System.currentTimeMillis()) null else 60000L
    }

    /**
     * True only when liveEventsType matches a configured league, ignoring case, and that league is
     * "nba" or "nba basketball". For example, leagues ["NBA"] with type "nba" gives true, while a
     * type absent from the list gives false even if it is "NBA".
     */
    fun isNbaLeague(
        liveEventsType: String,
        ixlelor: Configuration?,
    ): Boolean {
        val leagues = ixlelor?.leagues
        if (!leagues.isNullOrEmpty()) {
            leagues.forEach { item ->
                if (item.lowercase() == liveEventsType.lowercase()) {
                    if (item.lowercase() == "NBA".lowercase() || item.lowercase() == "NBA BASKETBALL".lowercase()) {
                        return true
                    }
                }
            }
        } else {
            return false
        }
        return false
    }

    /**
     * Decides from stored game data whether to load the PLAY page. LIVE streams use the overflow
     * keys and flag, all other stream types use the regular ones.
     */
    fun checkBets() {
        val isOverFlo = playerInfo.streamType == StreamType.LIVE

        val application = requireActivity().application as ApplicationBase
        // Only a flag equal to 0 disables bets. A missing configuration or flag compares as null
        // and leaves bets enabled.
        val betsDisabled =
            if (isOverFlo) {
                application.configuration?.versionFeatureFlags?.simpleBetOverflowFeature == 0
            } else {
                application.configuration?.versionFeatureFlags?.simpleBetFeature == 0
            }

        if (!betsDisabled) {
            val awayTeam =
                if (isOverFlo) {
                    AppPreferences(requireContext()).sharedPref.getString("OVER_FLO_BETS_AWAY_TEAM_KEY", null)
                } else {
                    AppPreferences(requireContext()).sharedPref.getString("BETS_AWAY_TEAM_KEY", null)
                }

            val startTime =
                if (isOverFlo) {
                    AppPreferences(requireContext()).sharedPref.getString("OVER_FLO_BETS_START_TIME_KEY", null)
                } else {
                    AppPreferences(requireContext()).sharedPref.getString("BETS_START_TIME_KEY", null)
                }

            val homeTeam =
                if (isOverFlo) {
                    AppPreferences(requireContext()).sharedPref.getString("OVER_FLO_BETS_HOME_TEAM_KEY", null)
                } else {
                    AppPreferences(requireContext()).sharedPref.getString("BETS_HOME_TEAM_KEY", null)
                }

            // Away team, home team and start time must all be stored, otherwise nothing happens.
            if (awayTeam != null && startTime != null && homeTeam != null) {
                // The zone-aware pattern is tried first. If its conversion gives an empty string,
                // the start time is converted and parsed with the pattern without a zone.
                val convertedTime = DateUtils.convertDate(startTime, "yyyy-MM-dd'T'HH:mm:ssX")
                val gameTimeDate =
                    if (convertedTime.isNotEmpty()) {
                        DateUtils.parseDate(convertedTime, "yyyy-MM-dd'T'HH:mm:ssX")
                    } else {
                        DateUtils.parseDate(
                            DateUtils.convertDate(startTime, "yyyy-MM-dd'T'HH:mm:ss"),
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    }

                // LIVE compares the formatted game day with today. Other streams allow four hours
                // after the start, so a 19:00 start shows the widget until 23:00.
                val showBetWidget =
                    if (isOverFlo) {
                        var gameDate: Date? = null
                        try {
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
                            format.timeZone = TimeZone.getDefault()
                            // A parse failure leaves gameDate null. The comparison is then true
                            // only if formatDate of today is also null.
                            gameDate = format.parse(startTime)
                        } catch (e: Exception) {
                        }
                        // Show only on the game's day
                        (if (gameDate != null) viewModel.formatDate(gameDate) else null)
                            .equals(viewModel.formatDate(Date()), ignoreCase = false)
                    } else {
                        // Game time + 4 hours
                        gameTimeDate != null && gameTimeDate.time + 14400000 > System.currentTimeMillis()
                    }

                // Outside the window, the stored game is cleared only when there is no
                // simpleBetMatch configuration. With that configuration present, the PLAY page is
                // still loaded.
                if (!showBetWidget) {
                    val bettingConfig = (requireActivity().application as ApplicationBase).configuration?.simpleBetMatch
                    if (bettingConfig == null) {
                        // Each branch clears only its own three keys before returning, so the
                        // other stream type's stored game is kept.
                        if (isOverFlo) {
                            AppPreferences(requireContext()).sharedPref
                                .edit()
                                .putString("OVER_FLO_BETS_AWAY_TEAM_KEY", null)
                                .apply()
                            AppPreferences(requireContext()).sharedPref
                                .edit()
                                .putString("OVER_FLO_BETS_START_TIME_KEY", null)
                                .apply()
                            AppPreferences(requireContext()).sharedPref
                                .edit()
                                .putString("OVER_FLO_BETS_HOME_TEAM_KEY", null)
                                .apply()
                            return
                        }
                        AppPreferences(requireContext()).sharedPref
                            .edit()
                            .putString("BETS_AWAY_TEAM_KEY", null)
                            .apply()
                        AppPreferences(requireContext()).sharedPref
                            .edit()
                            .putString("BETS_START_TIME_KEY", null)
                            .apply()
                        AppPreferences(requireContext()).sharedPref
                            .edit()
                            .putString("BETS_HOME_TEAM_KEY", null)
                            .apply()
                        return
                    }
                }
                // lifecycleScope runs on the main dispatcher, and the timer is not auto-started
                // for this path.
                lifecycleScope.launch {
                    loadPickNPlay(BetsParams(awayTeam, homeTeam, startTime), false)
                }
            }
        }
    }

    /**
     * Requests a token for the game and builds the PLAY page URL. Without a token, or when no PLAY
     * tab is configured, no page is added.
     */
    suspend fun loadPickNPlay(betsParams: BetsParams, autoStartTimer: Boolean) {
        val baseUrl = pickNPlayUrl ?: return
        val token = viewModel.getPickNPlayToken(betsParams)
        if (token != null) {
            // The nickname comes from the first contact message and is empty when there is none.
            val hasContact = !UserAccount.contact?.contactMessage.isNullOrEmpty()
            val nickname =
                if (hasContact) {
                    UserAccount.contact?.contactMessage?.get(0)?.nickName ?: ""
                } else {
                    ""
                }
            // With base "B", token "t", version "1.0", manufacturer "M", model "X" and nickname
            // "Al Bo", the result is
            // "B?orientation=portrait&token=t&app_version=1.0-android&device=M_X&nickname=Al%20Bo".
            val url = StringBuilder()
                .append(baseUrl)
                .append("?orientation=portrait&token=")
                .append(token)
                .append("&app_version=")
                .append(AppVersion.get())
                .append('-')
                .append("android")
                .append("&device=")
                .append(DeviceUtils.getManufacturer())
                .append('_')
                .append(DeviceUtils.getModel())
                .append("&nickname=")
                .append(Uri.encode(nickname))
                .toString()
            val pickNPlayPageUrl = if (autoStartTimer) url + "&dev_features=auto_start_timer" else url
            withContext(Dispatchers.Main) {
                // compareAndSet lets only the first caller insert the page. Later calls with a new
                // token change nothing.
                if (playTabIndex >= 0 && isPickNPlayLoaded.compareAndSet(false, true)) {
                    // PLAY got no page while the tabs were built, so its index may exceed the list
                    // length. minOf clamps it to an append in that case.
                    pages.add(minOf(playTabIndex, pages.size), WebViewFragment.newInstance(pickNPlayPageUrl))
                    pagerAdapter?.pages = pages
                    pagerAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Requires the airing's program to have at least one category as well as being live.
     */
    fun isLiveProgram(airing: Airing): Boolean {
        return !airing.program?.categories.isNullOrEmpty() && airing.isLive()
    }

    /**
     * In full screen the ad view is hidden only once the overlay is ready. Outside full screen it
     * is always shown.
     */
    fun updateOverlay() {
        if (isFullScreen) {
            if (hideOverlayInFullScreen) {
                player?.hideAdView()
            }
        } else {
            player?.showAdView()
        }
    }

    fun onEpisodeSelected(episode: Episode?) {
        if (episode != null) {
            // A null episode from the observer is ignored.
            viewModel.loadEpisode(episode, playerInfo.sectionId)
        }
    }

    /**
     * Fetches the double-header record at the overlay base URL plus the event path. Any API
     * failure gives null, which callers treat as no second game.
     */
    suspend fun checkForDoubleHeader(
        playingEvent: String,
        ixlelor: Configuration?,
    ): DoubleHeaderResponse? {
        return when (
            val response =
                ApiClient.INSTANCE.fetchDoubleHeader(
                    "${ixlelor?.ixleLor?.ixleLorUrl}$playingEvent",
                )
        ) {
            is ApiResult.Failure -> {
                null
            }
            is ApiResult.Success -> {
                response.data as DoubleHeaderResponse?
            }
        }
    }

    /**
     * Builds the IxleLor program ID from the date part of doubleHeader, which is parsed as
     * "yyyy-MM-dd"; parse reads only the leading text, so a trailing time is ignored. If parsing
     * fails, the date part is empty and the ID starts with "-".
     */
    suspend fun constructIxleLorProgramId(
        doubleHeader: String,
        awayAbv: String,
        homeAbv: String,
        isDoubleHeader: Boolean,
        ixlelor: Configuration?,
    ): String {
        var gameIdentifierDataFormat = ""
        val currentGameIdPart: String

        // Callers pass the isNbaLeague result as isDoubleHeader.
        if (isDoubleHeader) {
            val gameID1 = StringBuilder()
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyyMMdd")

                val date = inputFormat.parse(doubleHeader)
                gameIdentifierDataFormat = outputFormat.format(date).toString()
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
            // The NBA form is date-NBA-HOME-AWAY with upper-cased codes. For date part D, home
            // "bos" and away "nyk" it is "D-NBA-BOS-NYK".
            gameID1.append(gameIdentifierDataFormat).append("-").append("NBA").append("-")
            gameID1.append(homeAbv.uppercase(Locale.ROOT)).append("-")
            gameID1.append(awayAbv.uppercase(Locale.ROOT))

            return gameID1.toString()
        } else {
            val gameID1 = StringBuilder()
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyyMMdd")

                val date = inputFormat.parse(doubleHeader)
                gameIdentifierDataFormat = outputFormat.format(date).toString()
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
            // The other form keeps the codes' case and ends with a game number: "D-h-a-" is
            // followed by "1" or "2".
            gameID1.append(gameIdentifierDataFormat).append("-").append(homeAbv).append("-")
            gameID1.append(awayAbv)
            gameID1.append("-")

            val gameIdentifier = gameID1.toString()
            // The second game's record is looked up at the ID plus "2/". No record means game 1.
            val gameID2 = checkForDoubleHeader(gameIdentifier + "2/", ixlelor)
            // The second game is current within 30 minutes of its start time
            currentGameIdPart =
                if (gameID2 != null) {
                    val startTime = gameID2.scheduledStartTime.time
                    // The window is exclusive on both ends. For a second game starting at 20:00,
                    // any time strictly between 19:30 and 20:30 selects "2".
                    if (startTime - 1800000 < System.currentTimeMillis() &&
                        System.currentTimeMillis() < gameID2.scheduledStartTime.time + 1800000
                    ) {
                        "2"
                    } else {
                        "1"
                    }
                } else {
                    "1"
                }

            gameID1.append(currentGameIdPart)

            return gameID1.toString()
        }
    }

    /**
     * Counts down once per second on the IO dispatcher, writing the whole seconds left into the
     * timer text on the UI thread. With 5500 ms it shows 5, 4, 3, 2, 1, 0, then hides the panel.
     * Cancelling the job stops it at delay, so onFinish does not run.
     */
    fun startCountdown(
        timeDiff: Long,
    ): Job {
        val onTick: (Long) -> Unit = { remaining ->
            countdownMillis = remaining
            activity?.runOnUiThread {
                binding?.timerCounter?.text = (remaining / 1000).toString()
            }
        }
        val onFinish: () -> Unit = {
            countdownMillis = 0
            activity?.runOnUiThread { hideUpNext() }
        }
        return lifecycleScope.launch(Dispatchers.IO) {
            var remaining = timeDiff
            while (remaining > 0) {
                onTick(remaining)
                delay(1000L)
                remaining -= 1000L
            }
            onFinish()
        }
    }

    /**
     * The countdown is cancelled first so its finish callback cannot fire after the panel is
     * hidden.
     */
    fun hideUpNext() {
        cancelCountdown()
        binding?.upNextContainer?.visibility = View.GONE
    }

    /**
     * Swiping is disabled, so only tab selection changes the page. Up to four pages on each side
     * stay alive, which keeps the loaded web pages.
     */
    fun setupPager() {
        pagerAdapter = TabPagerAdapter(this, pages)
        binding?.tabContentViewPager?.let {
            it.offscreenPageLimit = 4
            it.adapter = pagerAdapter
            it.isUserInputEnabled = false
        }
    }

    /**
     * Only the selected tab shows its title and selected icon. Unselected tabs keep just the
     * unselected icon. Each selection also reports an analytics state for that tab.
     */
    fun setupTabs() {
        binding?.tab?.let {
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { tabs ->
                        val layoutParams = tabs.view.layoutParams
                        val quarter = requireActivity().getScreenWidth()
                        // quarter holds the full screen width. With four titles and a width of
                        // 1080: 1080 / 4 = 270, and 5 × 270 = 1350.
                        layoutParams.width =
                            tabTitles.size.plus(1) * quarter.div(tabTitles.size)
                        tabs.view.layoutParams = layoutParams

                        tabs.text = tabTitlesByPosition[tabs.position]
                        tabIconsByPosition[tabs.position]?.let { icons ->
                            tabs.setIcon(icons.second)
                        }
                        // Matched against the configured tab name, so names outside these four
                        // send no analytics. PLAY reports two states.
                        when (tabs.text) {
                            "STANDINGS" ->
                                AnalyticsTracker.INSTANCE.trackState(
                                    context,
                                    AnalyticsUiStates.PORTRAIT_PLAYER_STANDINGS
                                )
                            "BOX SCORE" ->
                                AnalyticsTracker.INSTANCE.trackState(
                                    context,
                                    AnalyticsUiStates.PORTRAIT_PLAYER_SCORES
                                )
                            "PLAY" -> {
                                AnalyticsTracker.INSTANCE.trackState(
                                    context,
                                    AnalyticsUiStates.PORTRAIT_PLAYER_PICK_N_PLAY_LIVE
                                )
                                AnalyticsTracker.INSTANCE.trackState(
                                    context,
                                    AnalyticsUiStates.PICK_N_PLAY_LIVE_STARTED
                                )
                            }
                            "ON TODAY" ->
                                AnalyticsTracker.INSTANCE.trackState(
                                    context,
                                    AnalyticsUiStates.PORTRAIT_PLAYER_SCHEDULE
                                )
                        }
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab) {
                    // Clearing the text leaves only the icon, so titles show just on the selected
                    // tab.
                    p0.text = ""
                    tabIconsByPosition[p0.position]?.let { icons -> p0.setIcon(icons.first) }
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {}
            })
        }
        binding?.let {
            // attach rebuilds the tabs from the adapter's page count and gives each one its
            // unselected icon from the position map.
            TabLayoutMediator(it.tab, it.tabContentViewPager) { tab, position ->
                tabIconsByPosition[position]?.let { icons -> tab.setIcon(icons.first) }
            }.attach()
        }
    }

    /**
     * Records the configured name and icons under the tab's configuration index. A type without
     * icons records only the title.
     */
    fun setTabIcon(i: Int, tab: PortraitTab, type: PortraitTabType) {
        tabTitlesByPosition[i] = tab.name
        val icons = tabIcons[type]
        if (icons != null) {
            binding?.tab?.getTabAt(i)?.setIcon(icons.first)
            tabIconsByPosition[i] = icons
        }
    }

    /**
     * Called when playback finishes and sends the PlayerInfo fields to the view model for continue
     * watching.
     */
    fun saveContinueWatching() {
        playerInfo.let {
            viewModel.saveContinueWatching(
                it.assetId,
                it.id,
                it.videoName,
                it.streamType,
                it.duration,
                it.series,
                it.thumbNail,
                it.sectionId,
                it.catalogType,
                it.isReplay,
                it.analyticsData,
                it.endTime,
                it.startTime,
                it.airDate,
            )
        }
    }

    /**
     * Enabling keeps the screen on, saves the current flags and applies a flag value chosen by
     * whether the device is a tablet. Disabling clears keep-screen-on and restores the saved
     * flags.
     */
    fun setImmersiveMode(enabled: Boolean) {
        val decorView: View
        val visibility: Int
        if (enabled) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            decorView = requireActivity().window.decorView
            savedSystemUiVisibility = decorView.systemUiVisibility
            visibility = if (requireContext().resources.getBoolean(R.bool.is_tablet)) 4 else 6918
        } else {
            val window = requireActivity().window
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // If immersive mode was never entered, no flags were saved, so the decor view is left
            // unchanged.
            val savedVisibility = savedSystemUiVisibility ?: return
            visibility = savedVisibility
            decorView = window.decorView
        }
        decorView.systemUiVisibility = visibility
    }

    fun selectInitialTab() {
        // Opens on the PLAY tab once its page is in (loadPickNPlay inserts it), otherwise on the
        // first tab.
        var selectedTabIndex = playTabIndex
        val tabsLayout = binding?.tabContentViewPager

        if (selectedTabIndex < 0 || !isPickNPlayLoaded.get()) {
            selectedTabIndex = 0
        }

        tabsLayout?.setCurrentItem(selectedTabIndex)
    }

    /**
     * Each leave hint enters picture-in-picture when isPipEnabled is set, unless skipPipRequest is
     * set, in which case that one hint is only consumed.
     */
    override fun onUserLeaveHint() {
        if (skipPipRequest) {
            skipPipRequest = false
            return
        }
        if (isPipEnabled) {
            // Set before the switch so the onPause that follows keeps playback running.
            isInPictureInPicture = true
            player?.enterPictureInPicture(android.content.res.Configuration())
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations are handled only when they differ from the current mode, so the saved flags
        // are not overwritten with immersive ones.
        when (newConfig.orientation) {
            android.content.res.Configuration.ORIENTATION_PORTRAIT -> {
                if (isFullScreen) {
                    onPortrait()
                }
            }
            android.content.res.Configuration.ORIENTATION_LANDSCAPE -> {
                if (!isFullScreen) {
                    onLandscape()
                }
            }
            else -> {}
        }
        // onPortrait's exit from immersive mode clears keep-screen-on, so it is set again after
        // every orientation change.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The countdown is cancelled but countdownMillis is kept so onResume can restart it.
     * wasPlaying is read before pausing, otherwise it would always be false.
     */
    override fun onPause() {
        player?.pausePlayerView()
        if (countdownJob?.isActive == true) {
            cancelCountdown()
        }
        wasPlaying = player?.isPlaying ?: false

        // In picture-in-picture playback continues. The flag is then cleared, so the next pause
        // pauses normally.
        if (!isInPictureInPicture) {
            player?.pause()
        }
        isInPictureInPicture = false

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.resumePlayerView()
        lastPlaybackPosition = 0.0
        lastPlaybackDuration = 0.0

        // A countdown that onPause cancelled restarts from the remaining time. One that finished
        // has countdownMillis at 0 and stays off.
        if (countdownMillis > 0L && countdownJob == null) {
            countdownJob = startCountdown(countdownMillis)
        }
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // Playback resumes only if it was running when the fragment was last paused.
        player?.startPlayerView()
        if (wasPlaying) {
            player?.play()
        }
    }

    /**
     * Unlike onPause, this always pauses the player, picture-in-picture or not.
     */
    override fun onStop() {
        player?.stopPlayerView()
        if (countdownJob?.isActive == true) {
            cancelCountdown()
        }
        player?.pause()

        super.onStop()
    }

    fun cancelCountdown() {
        // Nulling the job tells onResume that a countdown needs restarting.
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Parcelable so it can travel as a navigation argument. signedPlaybackUri is the content URL
     * resolved by build.
     */
    @Parcelize
    class PlayerInfo(
        val signedPlaybackUri: String,
        val assetId: String,
        val id: String,
        val videoName: String,
        val streamType: StreamType,
        val duration: Double,
        val series: String,
        val liveEvent: LiveEvent?,
        var invitationId: String,
        val sectionId: String,
        val thumbNail: String,
        val isReplay: Boolean,
        val startTime: String?,
        val endTime: String?,
        val airDate: Date?,
        val analyticsData: AnalyticsData?,
        val catalogType: String,
        val isFromCarousel: Boolean,
    ) : Parcelable {

        companion object {
            /**
             * Requests the playback URL. On success it returns a PlayerInfo with the content URL
             * and writes the tracking and stream IDs into analyticsData. A success without data
             * reports a generic error, a failure reports its exception, and both return null after
             * onError.
             */
            suspend fun build(
                assetId: String,
                id: String,
                app: ApplicationBase,
                videoName: String,
                streamType: StreamType,
                duration: Double,
                series: String,
                liveEvent: LiveEvent?,
                isDrm: Boolean?,
                catalogType: String,
                sectionId: String = "",
                invitationId: String = "",
                thumbNail: String = "",
                isReplay: Boolean = false,
                startTime: String?,
                endTime: String?,
                airDate: Date?,
                analyticsData: AnalyticsData?,
                isFromCarousel: Boolean = false,
                onError: (ApiError) -> Unit,
            ): PlayerInfo? {
                val error: ApiError
                when (val result = app.quickPlayRepository().getPlaybackUrl(assetId, videoName, isDrm)) {
                    is ApiResult.Success -> {
                        val data = result.data
                        if (data != null) {
                            val response = data as QuickPlayPlayBackURLResponse
                            val signedResponse = response.data
                            // Missing nested fields become empty strings rather than failing the
                            // build.
                            val contentUrl = signedResponse?.contentURL ?: ""
                            val requestId = response.header?.trackingId ?: ""
                            val entitlementId = signedResponse?.streamID ?: ""
                            // The passed analyticsData object is changed in place, so the caller's
                            // instance carries these IDs too.
                            analyticsData?.xTrackingId = requestId
                            analyticsData?.streamId = entitlementId
                            return PlayerInfo(
                                contentUrl,
                                assetId,
                                id,
                                videoName,
                                streamType,
                                duration,
                                series,
                                liveEvent,
                                invitationId,
                                sectionId,
                                thumbNail,
                                isReplay,
                                startTime,
                                endTime,
                                airDate,
                                analyticsData,
                                catalogType,
                                isFromCarousel,
                            )
                        }
                        error = ContentUnavailableMapper.GenericError("")
                    }
                    is ApiResult.Failure -> {
                        error = result.exception
                    }
                }
                onError(error)
                return null
            }
        }
    }
}
