/*
 * Backs the watch screen: it builds the list rows (a live channel item, a search bar and the
 * catalog rows from WatchRepository), publishes them through LiveData, runs catalog searches, and
 * starts playback of linear airings, live events and episodes. The companion functions take the
 * view model as an explicit argument, and most of them launch a job or coroutine object in
 * viewModelScope. Linear playback goes through startPlayback, which checks a preference-backed
 * guard and the couch rights before launching. Failures go through handleError, which turns known
 * exception types into localized messages on state. Calls share state: performSearch mutates the
 * rows list in place, a logout signal sets shouldRefresh for onResume to consume, and reset clears
 * searchCompleted before calling refreshIfNeeded.
 */
package app.watch

import android.app.Application
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.EmptyQuickPlayException
import app.account.RemoteLocalization
import app.account.UserAccount
import app.adapter.ListItem
import app.analytics2.StreamType
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.helpers.AppUtils
import app.helpers.sharedPref
import app.items.LiveViewItem
import app.items.SearchViewItemData
import app.analytics2.ContentType
import app.subscription.ContentUnavailableMapper
import app.subscription.debounce
import app.subscription2.SubscriptionFlowScreen
import app.vod.FenriNiaItemData
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainViewModel
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import com.solmenia.networking.model.quickplay.Airing
import com.solmenia.networking.model.quickplay.CD
import com.solmenia.networking.model.quickplay.Container
import com.solmenia.networking.model.quickplay.Episode
import com.solmenia.networking.model.quickplay.LiveEvent
import app.binding.BooleanPreference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import location.LocationHelper
import permission.PermissionRationale
import java.util.Date
import java.util.Observable
import java.util.Observer

/**
 * The view model observes the logout and MVPD observables as a java.util.Observer. It is
 * registered with both in init and removed from both in onCleared, and only update reacts to their
 * notifications. The two click callbacks are passed unchanged into the LiveViewItem that loadRows
 * builds.
 */
class WatchViewModel(
    application: Application,
    private val logoutObservable: MainViewModel.SignalObservable,
    private val mvpdObservable: MainViewModel.BooleanObservable,
    private val onBannerClickedCallback: ((intent: Intent) -> Unit),
    private val onUserAccountClickedCallback: () -> Unit,
) : ViewModelBase(application), Observer {

    @JvmField var currentEpisode: Episode? = null

    /**
     * Set to true when a non-empty search starts, and set back to false only after a search that
     * returned results or null.
     */
    @JvmField var isSearching = false
    @JvmField var pendingQuery: String? = null
    /**
     * Holds the size of the last search's result list. performSearch and reset set it to 0 before
     * anything else.
     */
    @JvmField var resultCount: Int = 0
    /**
     * Only a positive count from the repository overwrites this, so a search that reports 0 keeps
     * the previous total.
     */
    @JvmField var totalCount: Int = 0
    /**
     * Set to true once a search has produced a non-empty or null result. While it is true,
     * refreshIfNeeded skips reloading the rows. Only reset clears it.
     */
    private var searchCompleted = false
    /**
     * handleInvitation sets this to true before it starts linear or VOD playback.
     */
    @JvmField var hasPendingPlayback = false

    /**
     * Starts as true so that the first onResume loads the rows. After that, only a logout signal
     * in update sets it to true again.
     */
    private var shouldRefresh = true
    /**
     * This is a var because loadRows(initLoad = true) replaces the repository with a new instance.
     * Every other method uses whichever instance is current when it runs.
     */
    internal var repository: WatchRepository = WatchRepository(appContext)

    /**
     * Holds the rows built by loadRows, or the trimmed search-bar-only list that performSearch
     * publishes. getCurrentLiveInfo reads its first item.
     */
    internal val searchResultsLiveData = MutableLiveData<List<ListItem>>()
    val results: LiveData<List<ListItem>> = searchResultsLiveData

    /**
     * Receives the result items of a non-empty search, kept apart from the main rows.
     */
    private val recommendedRowsLiveData = MutableLiveData<List<ListItem>>()
    val recommended: LiveData<List<ListItem>> = recommendedRowsLiveData

    private val searchShownLiveData = MutableLiveData<Boolean?>()
    val searchShown: LiveData<Boolean?> = searchShownLiveData

    internal val liveRowsLiveData = MutableLiveData<List<ListItem>?>()
    val liveRows: LiveData<List<ListItem>?> = liveRowsLiveData

    internal val loadingLiveData = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = loadingLiveData

    private val refreshEventLiveData = SingleLiveEvent<Void>()
    private val refreshEvent: SingleLiveEvent<Void> = refreshEventLiveData

    private val overlayEventLiveData = SingleLiveEvent<Any?>()

    private val playbackRequestedLiveData = SingleLiveEvent<Boolean?>()
    val playbackRequested: SingleLiveEvent<Boolean?> = playbackRequestedLiveData

    private val episodeSelectedLiveData = SingleLiveEvent<Episode?>()
    val episodeSelected: SingleLiveEvent<Episode?> = episodeSelectedLiveData

    private val liveInfoUpdatedLiveData = SingleLiveEvent<LiveViewItem?>()
    val liveInfoUpdated: SingleLiveEvent<LiveViewItem?> = liveInfoUpdatedLiveData

    private val playerInfoLiveData = SingleLiveEvent<FullScreenPlayerFragment.PlayerInfo?>()
    val playerInfo: SingleLiveEvent<FullScreenPlayerFragment.PlayerInfo?> = playerInfoLiveData

    private val containerSelectedLiveData = SingleLiveEvent<Container>()
    val containerSelected = containerSelectedLiveData

    /**
     * Both guards are delegated to BooleanPreference, so every read and write goes through the
     * delegate rather than a plain field. openContainer and startPlayback check and set them, and
     * nothing in this class sets them back to false.
     */
    private var onClickGuard by BooleanPreference()
    private var fullScreenPlayerGuard by BooleanPreference(default = false, sleepOnFalse = 3000L)

    private val consentRequiredLiveData = SingleLiveEvent<Boolean>()
    val consentRequired: SingleLiveEvent<Boolean> = consentRequiredLiveData

    private val dismissLiveData = SingleLiveEvent<Void>()
    val dismiss: SingleLiveEvent<Void> = dismissLiveData

    private val permissionManager = LocationHelper(appContext)

    /**
     * These three events are exposed directly from the LocationHelper instance, so observers
     * receive whatever that helper emits.
     */
    val permissionRequest: SingleLiveEvent<SubscriptionFlowScreen> = permissionManager.subscriptionStatus
    val permissionGranted: SingleLiveEvent<Boolean> = permissionManager.locationEnabled
    val permissionDenied: SingleLiveEvent<Void> = permissionManager.locationFailure

    private val emptySearchResultsLiveData = SingleLiveEvent<Boolean?>()
    val emptySearchResults: SingleLiveEvent<Boolean?> = emptySearchResultsLiveData

    /**
     * Starts as true, and reset sets it back to true.
     */
    private val progressVisibleLiveData = MutableLiveData<Boolean?>(true)
    val progressVisible: LiveData<Boolean?> = progressVisibleLiveData

    /**
     * This is the list that the search bar's callback passes to search. Because performSearch
     * clears and refills it in place, the same list object already held by results changes as
     * well.
     */
    internal var rows = mutableListOf<ListItem>()
    internal var lastQuery = ""

    /**
     * Takes the search page size from the configuration and uses 50 when any part of that chain is
     * missing. performSearch passes it to the repository as cty.
     */
    @JvmField val searchLimit = appContext.configuration?.quickPlayApi?.search?.pageSize?.toInt() ?: 50
    /**
     * Wraps performSearch in the debounce helper, so rapid non-empty queries are collapsed before
     * a search runs.
     */
    private val searchExecutor = viewModelScope.debounce<String, MutableList<ListItem>> { query, items -> performSearch(query, items) }

    /**
     * The observers are registered here and must be removed in onCleared. The permission callback
     * runs at once if notifications are enabled; otherwise the NOTIFICATION rationale is put on
     * cacheStore.flow.
     */
    init {
        logoutObservable.addObserver(this)
        mvpdObservable.addObserver(this)

        val permissionCallback = LocationPermissionCallback(this)
        cacheStore.listener = permissionCallback
        if (NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            permissionCallback.onResult()
        } else {
            cacheStore.flow.value = PermissionRationale.NOTIFICATION
        }
    }

    companion object {

        fun startPlayback(
            viewModel: WatchViewModel,
            assetId: String,
            titleId: String,
            title: String,
            streamType: StreamType,
            duration: Double,
            subTitle: String,
            liveEvent: LiveEvent?,
            isLive: Boolean?,
            vppaInvitationId: String = "",
            pid: String = "",
            vguid: String = "",
            isPremium: Boolean = false,
            channelId: String,
            channelName: String?,
            isGame: Boolean?,
            rating: String?,
            leadName: String?,
            clientAirDate: String?,
            airingStartDate: Date?,
            contentType: String
        ) {
            // The guard is checked and set before the couch-rights check. A second call that
            // arrives while the guard is set returns here without launching anything.
            if (viewModel.fullScreenPlayerGuard) return
            viewModel.fullScreenPlayerGuard = true
            if (!viewModel.hasValidCouchRights()) return

            // Builds a PlayAssetFullScreenJob with all the metadata and invokes it inside the
            // coroutine. The parameters pid, vppaInvitationId, vguid and isPremium keep their
            // defaults unless a caller passes them.
            viewModel.viewModelScope.launch(
                block = { PlayAssetFullScreenJob(
                    viewModel,
                    channelId,
                    channelName,
                    isGame,
                    rating,
                    assetId,
                    titleId,
                    title, streamType, duration, subTitle, liveEvent, isLive, contentType, pid, vppaInvitationId, vguid, isPremium, leadName, clientAirDate, airingStartDate
                )() }
            )
        }

        fun playLinearChannel(
            viewModel: WatchViewModel,
            channelKey: String,
            assetId: String,
            titleId: String,
            title: String,
            duration: Double,
            subTitle: String,
            channelId: String,
            channelName: String?,
            isLive: Boolean?,
            rating: String?,
            leadName: String?,
            clientAirDate: String,
            airingStartDate: Date?,
        ) {

            // An empty channel key or asset id skips playback. Apart from this check, channelKey
            // is not forwarded anywhere.
            if (channelKey.isEmpty() || assetId.isEmpty()) {
                return
            }

            // Plays as LINEAR with no live event and a null isLive. The invitation id, pid, vguid
            // and isPremium keep startPlayback's defaults.
            startPlayback(
                viewModel,
                assetId,
                titleId,
                title,
                StreamType.LINEAR,
                duration,
                subTitle,
                null,
                null,
                channelId = channelId, channelName = channelName, isGame = isLive, rating = rating, leadName = leadName, clientAirDate = clientAirDate, airingStartDate = airingStartDate,
                contentType = ContentType.LINEAR.value
            )
        }

        /**
         * Launches a VodItemPlayCoroutine cast to a suspend block and returns its Job. Unlike
         * startPlayback, this path checks neither the guard nor the couch rights.
         */
        fun playEpisode(viewModel: WatchViewModel, episode: Episode, vppaInvitationId: String = ""): Job = viewModel.viewModelScope.launch(
            block = VodItemPlayCoroutine(viewModel, episode, vppaInvitationId, null) as suspend CoroutineScope.() -> Unit
        )

        /**
         * Suspends until the repository has refreshed the given live item. Channel plays triggered
         * from that item are routed through OverflowChannelPlayRef.
         */
        suspend fun fetchLiveInfo(viewModel: WatchViewModel, liveEvent: LiveViewItem) {
            viewModel.repository.refreshLiveData(
                liveViewItem = liveEvent,
                onLikeChannels = OverflowChannelPlayRef(viewModel) as (LiveEvent) -> Unit
            )
        }

        /**
         * Launches live-event playback with an empty invitation id. handleInvitation uses the same
         * coroutine type but passes the real invitation id.
         */
        fun onOverflowChannelPlay(viewModel: WatchViewModel, liveEvent: LiveEvent): Job = viewModel.viewModelScope.launch(
            block = OverflowChannelPlayCoroutine(
                liveEvent,
                viewModel,
                "", null
            ) as suspend CoroutineScope.() -> Unit
        )

        /**
         * A non-empty query goes through the debounced executor. An empty query calls
         * performSearch directly, so clearing the search is not delayed.
         */
        fun search(viewModel: WatchViewModel, query: String, items: MutableList<ListItem>) {
            if (query.isNotEmpty()) {
                viewModel.searchExecutor(query, items)
            } else {
                viewModel.performSearch(query, items)
            }
        }

        fun openContainer(viewModel: WatchViewModel, container: Container) {
            // Once the guard is set, later container taps return here. The guard is not cleared
            // anywhere in this class.
            if (viewModel.onClickGuard) return
            viewModel.onClickGuard = true
            viewModel.containerSelectedLiveData.value = container
        }

        fun startRefresh(viewModel: WatchViewModel) {
            // Runs the same subscription job as refreshWatchState, but launches it instead of
            // suspending the caller.
            viewModel.viewModelScope.launch(
                block = { GetUserSubscriptionTypeJob(viewModel)() }
            )
        }

        /**
         * Clears the search state and emptying flags, then calls refreshIfNeeded. Because
         * searchCompleted has just been set to false, that call always reloads the rows.
         */
        fun reset(viewModel: WatchViewModel) {
            with(viewModel) {
                progressVisibleLiveData.value = true
                searchCompleted = false
                searchShownLiveData.value = false
                resultCount = 0
                playbackRequestedLiveData.value = false
                searchResultsLiveData.value = listOf()
                recommendedRowsLiveData.value = listOf()
                emptySearchResultsLiveData.value = false
                refreshIfNeeded()
            }
        }

        /**
         * Launches loadRows with initLoad = false, so the current repository instance is kept.
         */
        fun loadContent(viewModel: WatchViewModel) {
            viewModel.viewModelScope.launch(
                block = { viewModel.loadRows(initLoad = false) }
            )
        }
    }

    /**
     * Returns a value only while results begins with the live item that loadRows puts at index 0.
     * After performSearch, the first item is the search bar, so this returns null.
     */
    fun getCurrentLiveInfo(): LiveViewItem? {
        val item = results.value?.firstOrNull()
        return if (item is LiveViewItem) {
            item
        } else {
            null
        }
    }

    /**
     * Asks UserAccount for the couch rights, then reads the cached value as epoch milliseconds.
     * For example, if the stored value is "1000", it is below the current time, so consent is
     * requested. A cached value that is missing or cannot be parsed as a number falls into the
     * else branch and calls addOrUpdateCouchRights.
     */
    suspend fun confirmCouchRights() {
        UserAccount.getCouchRights(appContext)
        val cachedRights = appContext.sharedPref.getString("CACHED_COUCH_RIGHTS", null)
        val rights = cachedRights?.toLongOrNull()
        when {
            rights != null -> {
                if (rights < System.currentTimeMillis()) {
                    // Cached couch rights have expired
                    consentRequiredLiveData.postValue(true)
                } else {
                    return
                }
            }

            else -> {
                // No cached couch rights yet
                UserAccount.addOrUpdateCouchRights(appContext)
            }
        }
    }

    /**
     * Gates playback. Any billing status other than 3 passes at once. Under status 3, a missing
     * location permission fails. With permission, a missing or unparsable cached value passes, and
     * a timestamp in the past fails. Each failure is reported through handleError with a dialog,
     * and false is returned.
     */
    fun hasValidCouchRights(): Boolean {
        if (UserAccount.getBillingStatus() != 3) {
            return true
        }

        val errorException = if (!permissionManager.hasLocationPermission()) {
            WatchRepository.ErrorCodeException("PERMISSIONDENIED")
        } else {
            val cachedRights = appContext.sharedPref.getString("CACHED_COUCH_RIGHTS", null) ?: return true
            val rights = cachedRights.toLongOrNull()
            if (rights != null && rights < System.currentTimeMillis()) {
                WatchRepository.ErrorCodeException("COUCHRIGHTEXPIRED")
            } else {
                return true
            }
        }

        // Block playback without location permission or with expired couch rights
        handleError(errorException, true)
        return false
    }

    /**
     * Gives the base class the first chance with the dialog disabled. If the base class does not
     * claim the error, the type is matched here. Every branch that returns true either sets state
     * or, for the empty-response, cancellation and ignored exceptions, does nothing visible.
     */
    override fun handleError(error: Exception, showDialog: Boolean): Boolean {
        if (super.handleError(error, false)) {
            return true
        }
        return when (error) {
            is EmptyQuickPlayException -> true
            is CancellationException -> true
            is WatchRepository.ErrorCodeException -> {
                // An ErrorCodeException without a code goes back to the base handler, this time
                // with the caller's showDialog value.
                if (error.code.isNullOrEmpty()) {
                    return super.handleError(error, showDialog)
                }
                // hasValidCouchRights uses only the two codes named here; any other code shows the
                // generic error text.
                val message = when (error.code) {
                    "COUCHRIGHTEXPIRED" -> RemoteLocalization.getLocalizedString(R.string.watchScreen_couchRightsExpired)
                    "PERMISSIONDENIED" -> RemoteLocalization.getLocalizedString(R.string.subscriptions_location_permission_reason)
                    else -> RemoteLocalization.getLocalizedString(R.string.errors_generic)
                }
                state.value = UiState.create(null, message, error)
                true
            }

            is ContentUnavailableMapper.LogoutLoginError -> {
                // Each content-unavailable error follows the same pattern: a localized template is
                // formatted with the error's code and set on state as an error UiState.
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableLogout).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.UninstallReinstallError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableUninstall).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.RelaunchError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableRelaunch).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.TryAgainError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableTryAgain).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.SubAuthError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribedPersists).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.NotEntitledError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotInRegion).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.SubAuthContactError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribed).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.OutsideUsaError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableOutsideUSA).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.BlackoutRegionError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableBlackout).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.MaximumLimitError -> {
                // The concurrency-limit error uses the concurrency description string rather than
                // a contentUnavailable one.
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_concurrencyErrorDescription).format(error.code), error)
                true
            }

            is ContentUnavailableMapper.GenericError -> {
                state.value = UiState.create(null, RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailable).format(error.code), error)
                true
            }

            is ApiClient.IgnoredException -> true
            else -> super.handleError(error, showDialog)
        }
    }

    /**
     * Ad user properties are sent on every resume. A full row reload happens only on the first
     * resume or after a logout signal. Every other resume launches ReloadLiveDataItemJob instead.
     */
    fun onResume() {
        AppUtils.adHelper.sendUserProperties(appContext.applicationContext, true)

        if (shouldRefresh) {
            shouldRefresh = false
            loadContent(this)
        } else {
            viewModelScope.launch(
                block = { ReloadLiveDataItemJob(this@WatchViewModel)() }
            )
        }
    }

    /**
     * Does nothing when the first item of results is not the live item. Otherwise, the live item
     * is refreshed in place and then published on liveInfoUpdated.
     */
    suspend fun onRefreshLiveInfo() {
        getCurrentLiveInfo()?.let {
            repository.refreshLiveInfo(
                it,
                onLikeChannels = { liveEvent -> onOverflowChannelPlay(this, liveEvent) }
            )
            // The live item is read again after the refresh, so observers receive the same updated
            // object.
            liveInfoUpdatedLiveData.value = getCurrentLiveInfo()
        }
    }

    /**
     * While a search has completed, returning to the screen keeps the search view instead of
     * rebuilding the rows.
     */
    fun refreshIfNeeded() {
        if (!searchCompleted) {
            loadContent(this)
        }
    }

    /**
     * The live item's contact-support error: opens the account screen (through the account
     * callback), where contact support is.
     */
    fun openContactSupport() {
        onUserAccountClickedCallback()
    }

    /** Reloads the user's subscriptions after the support flow. */
    suspend fun refreshWatchState() {
        GetUserSubscriptionTypeJob(this)()
    }

    /**
     * Loads the screen's rows: the live channel item and the search bar, then the repository's
     * catalog rows (highlights, collections, scores card). initLoad drops the cached catalog first.
     * The rows are published on results (the screen's first list), where getCurrentLiveInfo finds
     * the live item; liveRows feeds the second list, which would show them twice.
     */
    private suspend fun loadRows(initLoad: Boolean) {
        // Sets loading before the repository calls and idle only after rows are published. If a
        // call throws, state stays in loading here.
        state.value = UiState.loadingState
        if (initLoad) {
            repository = WatchRepository(appContext)
        }
        // The linear-play callback turns a null air date into an empty string, because
        // playLinearChannel requires a non-null clientAirDate.
        val liveItem = LiveViewItem(
            appContext,
            onUserAccountClickedCallback,
            { channelKey, assetId, titleId, title, duration, subTitle, channelId, isGame, channelName, rating, leadName, airDate, startDate ->
                playLinearChannel(this, channelKey, assetId, titleId, title, duration, subTitle, channelId, channelName, isGame, rating, leadName, airDate ?: "", startDate)
            },
            onBannerClickedCallback,
            false,
            onUserAccountClickedCallback,
        )
        // The live item is filled in before it is added to the list, so the first publication
        // already carries live data.
        repository.refreshLiveData(liveItem) { liveEvent -> onOverflowChannelPlay(this, liveEvent) }
        // The search callback reads the rows property when it is called rather than capturing this
        // list, so it uses whichever list rows refers to at that moment.
        val items = mutableListOf<ListItem>(liveItem, SearchViewItemData({ query -> search(this, query, rows) }, { reset(this) }, { reset(this) }))
        items.addAll(
            repository.vodData(
                onSeeMore = { container -> openContainer(this, container) },
                onPlayItem = { episode, source -> playEpisode(this, episode, source) },
                onError = { error, showDialog -> handleError(error, showDialog) },
            )
        )
        // The same list object is stored in rows and published. Later in-place changes by
        // performSearch are therefore visible through results.
        rows = items
        searchResultsLiveData.value = rows
        state.value = UiState.idleState
    }

    /**
     * Removing this view model from both observables stops them from holding a reference to it
     * after it is cleared.
     */
    override fun onCleared() {
        logoutObservable.deleteObserver(this)
        mvpdObservable.deleteObserver(this)
    }


    /**
     * Only a SignalObservable notification has an effect: it marks the rows for reload on the next
     * onResume. Notifications from any other observable type, and the argument, are ignored.
     */
    override fun update(observable: Observable, arg: Any?) {
        when (observable) {
            is MainViewModel.SignalObservable -> {
                shouldRefresh = true
            }
        }
    }

    fun performSearch(query: String, items: MutableList<ListItem>) {
        resultCount = 0
        lastQuery = query
        viewModelScope.launch {
            // Keep only the search bar item in the result rows
            val searchItem: SearchViewItemData? = items.filterIsInstance<SearchViewItemData>().lastOrNull()

            items.clear()
            if (searchItem != null) {
                items.add(searchItem)
            }
            val episodes = ArrayList<ListItem>()
            viewModelScope.launch {
                // An empty query stops here, which leaves the trimmed list as the only visible
                // result.
                if (query.isEmpty()) {
                    return@launch
                }

                state.value = UiState.loadingState
                isSearching = true

                val vodItems = ArrayList<ListItem>()
                // The repository returns a pair of a nullable result list and a total count. The
                // first is destructured as results, which shadows the results property inside this
                // block.
                val (results, count) = repository.searchVodData(
                    reg = "1",
                    cty = searchLimit.toString(),
                    st = query,
                )
                // Only a non-null empty list counts as "no results". A null list takes the else
                // branch: it marks the search as completed and publishes an empty recommended
                // list.
                if (results?.isEmpty() == true) {
                    state.value = UiState.idleState
                    searchShownLiveData.value = true
                    emptySearchResultsLiveData.value = true
                } else {
                    if (count > 0) {
                        totalCount = count
                    }
                    resultCount = results?.size ?: 0
                    state.value = UiState.idleState
                    searchCompleted = true
                    emptySearchResultsLiveData.value = false

                    results?.let {
                        state.value = UiState.idleState
                        it.forEach { vod ->
                            vodItems.add(
                                FenriNiaItemData(
                                    vod,
                                    appContext.configuration?.quickPlayApi?.imageSize
                                        ?: "300",
                                    appContext.configuration?.quickPlayApi?.freePackage
                                        ?: "free",
                                    {
                                        // Each result's click launches a PerformSearchCoroutine
                                        // for that item.
                                        viewModelScope.launch(
                                            block = PerformSearchCoroutine(this@WatchViewModel, vod, null) as suspend CoroutineScope.() -> Unit
                                        )
                                    }
                                )
                            )

                        }
                    }
                    episodes.addAll(vodItems)
                    searchShownLiveData.value = true
                    recommendedRowsLiveData.value = episodes
                    isSearching = false
                }
            }
            searchResultsLiveData.value = items
        }
    }

    /**
     * Chooses the playback path from the content type. Any content type other than live event,
     * linear or VOD does nothing.
     */
    fun handleInvitation(cd: CD, invitationId: String) {
        when (cd.cty) {
            ContentType.LIVE_EVENT.value -> {
                val pgm = cd.pgm

                // Copies the invitation's content fields into a LiveEvent by position. Fields with
                // no counterpart are passed as null.
                val liveEvent = LiveEvent(
                    cd.aq,
                    cd.cid,
                    null,
                    cd.ct,
                    cd.cty,
                    cd.edDt,
                    cd.ent,
                    null,
                    cd.edDt,
                    cd.stDt,
                    cd.exID,
                    cd.ev_live,
                    cd.ia,
                    cd.id,
                    cd.key,
                    cd.lod,
                    null,
                    cd.log,
                    null,
                    null,
                    cd.lon,
                    cd.lwe,
                    cd.lws,
                    null,
                    cd.nu,
                    null,
                    cd.pn,
                    cd.prd,
                    cd.pt,
                    cd.st,
                    cd.stDt,
                    cd.urn,
                    cd.ut,
                    null,
                    pgm?.sptTy,
                    pgm?.sptLg,
                    pgm?.tm,
                    cd.vq,
                )

                // Unlike onOverflowChannelPlay, this launch passes the invitation id.
                this.viewModelScope.launch(
                    block = OverflowChannelPlayCoroutine(
                        liveEvent,
                        this@WatchViewModel,
                        invitationId, null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            ContentType.LINEAR.value -> {
                val airing = Airing(
                    cd.ch,
                    cd.cid,
                    cd.ct,
                    cd.cty,
                    cd.dt,
                    cd.dur,
                    cd.exUt,
                    cd.id,
                    cd.key,
                    cd.l2VID,
                    cd.pgm,
                    cd.pgmID,
                    cd.prd,
                    cd.scChty,
                    cd.scEdDt,
                    cd.scStDt,
                    cd.src,
                    cd.st,
                    cd.urn,
                    cd.ut,
                    cd.ia,
                    cd.ev_live,
                    cd.ev_replay,
                    cd.isGame
                )

                // The flag is set before any of the checks below, so it stays true even when
                // playback does not start.
                hasPendingPlayback = true
                // Falls back to one day when the airing dates can't be parsed
                val duration = try {
                    (airing.airingEndDate.time - airing.airingStartDate.time) / 1000
                } catch (e: Exception) {
                    86400L
                }
                // If reading the start date throws, startPlayback receives a null start date.
                val startTime = try {
                    airing.airingStartDate
                } catch (e: Exception) {
                    null
                }

                startPlayback(
                    viewModel = this,
                    assetId = airing.airingId ?: return,
                    titleId = airing.programId,
                    title = airing.fallbackTitle,
                    streamType = StreamType.LINEAR,
                    duration = duration.toDouble(),
                    subTitle = airing.secondaryName,
                    liveEvent = null,
                    isLive = null,
                    vppaInvitationId = invitationId,
                    isPremium = true,
                    channelId = airing.statusLine,
                    channelName = airing.broadcastType,
                    isGame = airing.isGame(),
                    rating = airing.rating,
                    leadName = airing.leadName,
                    clientAirDate = airing.airingDate,
                    airingStartDate = startTime,
                    contentType = ContentType.LINEAR.value
                )
            }

            ContentType.VOD.value -> {
                // The invitation is converted to an Episode and played through the same
                // playEpisode path that catalog rows use.
                val episode = cd.toEpisode()

                hasPendingPlayback = true
                playEpisode(
                    viewModel = this,
                    episode = episode,
                    vppaInvitationId = invitationId,
                )
            }
        }
    }
}
