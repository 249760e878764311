/*
 * Builds the rows of the watch screen from the QuickPlay catalog, data-store and playback APIs,
 * and fills a live view item with the current airing, its playback URL and related rows. vodData
 * loads the first catalog page into the shared items list, and loadMore appends later pages to it.
 * Both pass the containers through getFilteredSortedVods and can interleave banner ads. The
 * offset, totalCount, loading, adIndex and contentCount fields carry paging and ad state between
 * those two calls, so vodData must run first, and it resets that state only while items is still
 * empty. refreshLiveData uses the account's billing status to decide whether playback can be
 * requested, then finishes through refreshLiveInfo, which fetches overflow channels, an EPG item
 * and scores concurrently.
 */
package app.watch

import app.account.ScheduleRepository
import app.account.UserAccount
import app.account.UserPreferences
import app.adapter.ListItem
import app.ads.AdConfigKey
import app.analytics2.PlayerUtils
import app.analytics2.StreamType
import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ApplicationBase
import app.items.BannerAdItemData
import app.items.LiveOverflowChannelItem
import app.items.LiveViewItem
import app.items.ScheduleItem
import app.items.VodContainerItem
import app.items.WatchlistHighlightItemData
import app.model.Team
import app.network.api.QuickPlayApi
import com.bitmovin.player.R
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.networking.model.quickplay.Airing
import com.solmenia.networking.model.quickplay.Container
import com.solmenia.networking.model.quickplay.EpgResponse
import com.solmenia.networking.model.quickplay.Episode
import com.solmenia.networking.model.quickplay.EpisodeSchema
import com.solmenia.networking.model.quickplay.Franchise
import com.solmenia.networking.model.quickplay.LiveEvent
import com.solmenia.networking.model.quickplay.QuickPlayCatalogResponse
import com.solmenia.networking.model.quickplay.QuickPlayOverFlowResponse
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse
import location.LocationHelper
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class WatchRepository(private val applicationBase: ApplicationBase) {
    /**
     * Accumulates every row produced so far by vodData and loadMore, ads included.
     */
    private val items = ArrayList<ListItem>()
    /**
     * Sets the catalog container size, the overflow live limit and the paging step, and falls back
     * to 50 when the configured value is absent.
     */
    private val pageSize = applicationBase.configuration?.quickPlayApi?.search?.pageSize?.toInt() ?: 50
    /**
     * Holds the position reached in the catalog. It is first set from the header's rows count,
     * then advanced by pageSize on each successful loadMore.
     */
    private var offset = 0
    /**
     * Holds the catalog item total from the first page header, updated only when that count is
     * positive. loadMore stops requesting once offset reaches it.
     */
    private var totalCount = 0
    /**
     * Guards loadMore against overlapping requests. It is set before each catalog call and cleared
     * when the call returns Success or Failure.
     */
    private var loading = false
    /**
     * Index into the current ad unit list for the next banner, wrapping back to 0 after the last
     * unit.
     */
    private var adIndex = 0
    /**
     * Counts non-highlight content rows placed since the last reset. A banner follows each time
     * this count reaches a multiple of 3.
     */
    private var contentCount = 0
    private val localStore = LocationHelper(applicationBase)

    /**
     * refreshLiveData stores these in LiveViewItem.playbackError to say why live playback is
     * unavailable. WrappedException carries an EPG failure cause, or null when no airing was
     * found.
     */
    class ErrorCodeException(val code: String? = null): Exception()
    class NotLoggedInException: Exception()
    class NotEntitledException: Exception()
    class WrappedException(cause: Exception?): Exception(cause)

    suspend fun searchVodData(
        reg: String, cty: String, st: String
    ): Pair<List<Episode>, Int> {
        val api = QuickPlayApiHolder.INSTANCE.getQuickPlayDataStoreApi()
        // Only st, reg and cty come from the caller. The config-derived arguments fall back to
        // empty strings.
        val result = api.search(
            applicationBase.configuration?.quickPlayApi?.search?.reg ?: "",
            "androidmobile",
            applicationBase.configuration?.quickPlayApi?.xClientId ?: "",
            st,
            "",
            reg,
            cty,
            "",
        )
        return if (result is Result.Success) {
            val resultData: EpisodeSchema? = result.data as? EpisodeSchema
            // A response that is not an EpisodeSchema, or one with no episodes, gives an empty
            // list and a total of 0, the same as a failed call.
            if (resultData == null || resultData.data.isNullOrEmpty()) {
                (listOf<Episode>() to 0)
            } else {
                // The total comes from the header count rather than the list size, so it can
                // exceed the number of episodes returned in this page.
                val totalCount = resultData.header?.count?.toInt() ?: 0
                resultData.data!! to totalCount
            }
        } else {
            emptyList<Episode>() to 0
        }
    }

    /**
     * Builds the first page. The callbacks are handed to each created row, and onError is
     * consulted only when the catalog call fails.
     */
    suspend fun vodData(
        onSeeMore: (Container) -> Unit,
        onPlayItem: (Episode, String) -> Unit,
        onError: (Exception, Boolean) -> Boolean
    ): List<ListItem> {
        // Repeated calls reuse the accumulated list, including pages appended by loadMore, without
        // a new request.
        if (items.isNotEmpty()) return items

        // Paging and ad counters start over only on a fresh load, so banners on the first page
        // begin with adUnits[0].
        offset = 0
        adIndex = 0
        contentCount = 0
        loading = true

        val catalogApi = QuickPlayApiHolder.INSTANCE.getQuickPlayCatalogApi()
        // The first page always uses reqid 1. loadMore derives later reqids from offset and
        // pageSize.
        val catalogResult = catalogApi.getCatalog(
            storefrontId = applicationBase.configuration?.quickPlayApi?.storefrontId ?: "",
            tabId = applicationBase.configuration?.quickPlayApi?.tabId ?: "",
            reg = applicationBase.configuration?.quickPlayApi?.search?.reg ?: "",
            title = "androidmobile",
            clientId = applicationBase.configuration?.quickPlayApi?.xClientId ?: "",
            reqid = 1.toString(),
            containerSize = pageSize.toString(),
        )

        if (catalogResult is Result.Success) {
            loading = false
            val catalogResultData: QuickPlayCatalogResponse? = catalogResult.data as? QuickPlayCatalogResponse
            // An empty or unreadable page leaves items empty, so the next vodData call fetches
            // again.
            if (catalogResultData == null || catalogResultData.data.isNullOrEmpty()) {
                return items
            }
            offset = catalogResultData.header?.rows?.toInt() ?: 0
            val count = catalogResultData.header?.count ?: 0L
            if (count > 0) {
                totalCount = count.toInt()
            }
            // LIVE containers (compared case-insensitively) and those with an empty cd are dropped
            // before indexing. The highlight row therefore goes to the first remaining container,
            // not necessarily the first one returned. toMap keeps one entry per equal container
            // key.
            val sectionsData = catalogResultData.data!!
                .filter { c -> c.conTg?.uppercase(Locale.ROOT) != StreamType.LIVE.name }
                .filter { c -> !c.cd.isNullOrEmpty() }
                .mapIndexed { index, c ->
                    c to
                            (if (index == 0)
                                WatchlistHighlightItemData(
                                    onSeeMore,
                                    onPlayItem,
                                    applicationBase.configuration?.quickPlayApi?.imageSize ?: "300",
                                    applicationBase.configuration?.quickPlayApi?.freePackage ?: "free"
                                ).apply {
                                    section = c
                                }
                            else VodContainerItem(
                                onSeeMore,
                                onPlayItem,
                                applicationBase.configuration?.quickPlayApi?.imageSize ?: "300",
                                applicationBase.configuration?.quickPlayApi?.freePackage ?: "free"
                            ).apply {
                                section = c
                            })
                }
                .toMap()
            // The is_tablet resource selects the ad unit list. Either list may be null, and then
            // no banners are inserted even when ads are enabled.
            if (applicationBase.resources.getBoolean(R.bool.is_tablet)) {
                applicationBase.configuration?.googleAdManager?.tabletAdUnits
            } else {
                applicationBase.configuration?.googleAdManager?.phoneAdUnits
            }.let { adUnits ->
                if (applicationBase.configuration?.bannerAdsInTab?.watch?.shouldShowAds == true) {
                    // Example with two ad units: highlight, c1, c2, c3, banner(unit 0), c4, c5,
                    // c6, banner(unit 1), c7, and so on. The highlight row is not counted.
                    getFilteredSortedVods(sectionsData).values.forEach {
                        if (it !is WatchlistHighlightItemData) {
                            contentCount++
                        }
                        this@WatchRepository.items += it
                        if (adUnits != null && contentCount > 0 && contentCount % 3 == 0) {
                            this@WatchRepository.items += BannerAdItemData(
                                adUnits[adIndex],
                                AdConfigKey.GAM_CONFIG.value, null, null, 0,
                                AnalyticsUiStates.WATCH, 28,
                            )
                            adIndex++
                            if (adIndex >= adUnits.size) {
                                adIndex = 0
                            }
                        }
                    }
                } else {
                    // With ads disabled, the sorted rows are appended without banners and
                    // contentCount is left unchanged.
                    this.items += getFilteredSortedVods(sectionsData).values
                }
            }
            return items
        } else {
            // Whatever onError returns, the method hands back items, which is empty here because
            // this path is reached only on a fresh load.
            if (catalogResult is Result.Failure) {
                loading = false

                if (onError(catalogResult.exception, false)) {
                    return items
                }
            }
            return items
        }
    }

    /**
     * Fetches the next catalog page and returns only the newly added rows. It also appends them to
     * items, so a later vodData call sees them.
     */
    suspend fun loadMore(
        onSeeMore: (Container) -> Unit,
        onPlayItem: (Episode, String) -> Unit,
        onError: (Exception, Boolean) -> Boolean
    ): Collection<ListItem> {
        val list = mutableListOf<ListItem>()
        // Example: offset 50 and pageSize 50 give newOffset 100 and reqid "2".
        val newOffset = offset + pageSize
        // Returns an empty list when neither offset nor newOffset is below totalCount, or while a
        // request is still running, so repeated scroll triggers do not start a second call.
        if (((newOffset < totalCount || offset < totalCount)) && !loading) {
            loading = true
            val catalogApi = QuickPlayApiHolder.INSTANCE.getQuickPlayCatalogApi()
            val showResult = catalogApi.getCatalog(
                storefrontId = applicationBase.configuration?.quickPlayApi?.storefrontId ?: "",
                tabId = applicationBase.configuration?.quickPlayApi?.tabId ?: "",
                reg = applicationBase.configuration?.quickPlayApi?.search?.reg ?: "",
                title = "androidmobile",
                clientId = applicationBase.configuration?.quickPlayApi?.xClientId ?: "",
                reqid = (newOffset / pageSize).toString(),
                containerSize = "$pageSize",
            )
            return if (showResult is Result.Success) {
                loading = false
                // The offset advances on any successful response, even an empty one, so the next
                // call asks for the following reqid.
                offset = newOffset
                val showResultData: QuickPlayCatalogResponse? = showResult.data as? QuickPlayCatalogResponse
                if (showResultData?.data.isNullOrEmpty()) {
                    return list
                }
                // Every container on later pages becomes a VodContainerItem. getFilteredSortedVods
                // still pins this page's first key, but no highlight row is created here.
                showResultData?.data?.let { entries ->
                    entries
                        .filter { c -> c.conTg?.uppercase(Locale.ROOT) != StreamType.LIVE.name }
                        .filter { c -> !c.cd.isNullOrEmpty() }
                        .map { c ->
                            c to VodContainerItem(
                                onSeeMore,
                                onPlayItem,
                                applicationBase.configuration?.quickPlayApi?.imageSize ?: "300",
                                applicationBase.configuration?.quickPlayApi?.freePackage ?: "free"
                            ).apply { section = c }
                        }.toMap().let { sectionsData ->
                            if (applicationBase.resources.getBoolean(R.bool.is_tablet)) {
                                applicationBase.configuration?.googleAdManager?.tabletAdUnits
                            } else {
                                applicationBase.configuration?.googleAdManager?.phoneAdUnits
                            }.let { adUnits ->
                                if (applicationBase.configuration?.bannerAdsInTab?.watch?.shouldShowAds == true) {
                                    // contentCount and adIndex continue from the previous page, so
                                    // the rhythm of a banner after every third row carries across
                                    // page boundaries. Each banner is added to both items and the
                                    // returned list.
                                    getFilteredSortedVods(sectionsData).values.forEach {
                                        if (it !is WatchlistHighlightItemData) {
                                            contentCount++
                                        }
                                        this@WatchRepository.items += it
                                        list += it
                                        if (adUnits != null && contentCount > 0 && contentCount % 3 == 0) {
                                            this@WatchRepository.items += BannerAdItemData(
                                                adUnits[adIndex],
                                                AdConfigKey.GAM_CONFIG.value, null, null, 0,
                                                AnalyticsUiStates.WATCH, 28
                                            )
                                            list += BannerAdItemData(
                                                adUnits[adIndex],
                                                AdConfigKey.GAM_CONFIG.value, null, null, 0,
                                                AnalyticsUiStates.WATCH, 28
                                            )
                                            adIndex++
                                            if (adIndex >= adUnits.size) {
                                                adIndex = 0
                                            }
                                        }
                                    }
                                } else {
                                    // Without ads, the same sorted rows go into both items and the
                                    // returned list.
                                    this@WatchRepository.items += getFilteredSortedVods(sectionsData).values
                                    list += getFilteredSortedVods(sectionsData).values
                                }
                            }
                        }
                }
                list
            } else {
                // On failure, onError receives the exception, and an empty list is returned either
                // way.
                if (showResult is Result.Failure) {
                    loading = false
                    if (onError(showResult.exception, false)) {
                        emptyList<ListItem>()
                    } else {
                        emptyList<ListItem>()
                    }
                } else {
                    emptyList<ListItem>()
                }
            }
        } else {
            return emptyList()
        }
    }

    /**
     * Sets currentAiring, playbackResponse and playbackError on the live row. Every path,
     * including each early stop, ends in refreshLiveInfo.
     */
    suspend fun refreshLiveData(
        liveViewItem: LiveViewItem,
        onLikeChannels: (LiveEvent) -> Unit
    ) {
        var playbackResponse: QuickPlayPlayBackURLResponse? = null
        var playbackError: Exception? = null
        var airing: Airing? = null
        var airingError: Exception? = null

        // Billing status 2 requires an authentication check. Only an explicit false result stops
        // here, and a failed check lets the flow continue.
        if (UserAccount.billingStatus == 2) {
            val authResult = applicationBase.bridge.checkAuthentication()
            if (authResult is Result.Success && authResult.data == false) {
                liveViewItem.currentAiring = null
                liveViewItem.playbackResponse = null
                liveViewItem.playbackError = NotLoggedInException()
                refreshLiveInfo(liveViewItem, onLikeChannels)
                return
            }
        }

        // Status 1 always stops at one of these two checks. Without an operator billing
        // subscription the row reports NotLoggedInException, and with one it reports
        // NotEntitledException.
        if (UserAccount.billingStatus == 1 && !UserAccount.hasOperatorBillingSubscription()) {
            liveViewItem.currentAiring = null
            liveViewItem.playbackResponse = null
            liveViewItem.playbackError = NotLoggedInException()
            refreshLiveInfo(liveViewItem, onLikeChannels)
            return
        }

        if (UserAccount.billingStatus == 1 &&
            UserAccount.hasOperatorBillingSubscription()
        ) {
            liveViewItem.currentAiring = null
            liveViewItem.playbackResponse = null
            liveViewItem.playbackError = NotEntitledException()
            refreshLiveInfo(liveViewItem, onLikeChannels)
            return
        }

        // Status 3 first requires location permission. It then compares a cached expiry, stored as
        // a millisecond string, with the current time. A missing or non-numeric value skips the
        // expiry check.
        if (UserAccount.billingStatus == 3) {
            if (!localStore.hasLocationPermission()) {
                liveViewItem.currentAiring = null
                liveViewItem.playbackResponse = null
                liveViewItem.playbackError = ErrorCodeException("PERMISSIONDENIED")
                refreshLiveInfo(liveViewItem, onLikeChannels)
                return
            } else {
                UserPreferences(applicationBase).sharedPref.getString("CACHED_COUCH_RIGHTS", null)?.let { tos ->
                    tos.toLongOrNull()?.let { couchRightsExpiration ->
                        if (couchRightsExpiration < System.currentTimeMillis()) {
                            liveViewItem.currentAiring = null
                            liveViewItem.playbackResponse = null
                            liveViewItem.playbackError = ErrorCodeException("COUCHRIGHTEXPIRED")
                            refreshLiveInfo(liveViewItem, onLikeChannels)
                            return
                        }
                    }
                }
            }
        }

        // When the location is not supported, no EPG call is made and the row ends with a
        // WrappedException that has no cause.
        if (UserAccount.isQuickPlayLocationSupported()) {
            // get current showing airing
            val dataStoreApi: QuickPlayApi = QuickPlayApiHolder.INSTANCE.getQuickPlayDataStoreApi()
            val epgResult = dataStoreApi.getEpg(
                reg = applicationBase.configuration?.quickPlayApi?.search?.reg ?: "",
                title = "androidmobile",
                clientId = applicationBase.configuration?.quickPlayApi?.xClientId ?: "",
                from = null,
                to = null
            )
            if (epgResult is Result.Success) {
                val epgData: EpgResponse? =  epgResult.data as? EpgResponse
                if (epgData != null && !epgData.data.isNullOrEmpty()) {
                    // Picks the first EPG entry whose scChty equals PlayerUtils.getModeName(1). If
                    // none matches, the row gets a WrappedException with no cause.
                    airing = epgData.data!!.firstOrNull { it.scChty == PlayerUtils.getModeName(1) }
                }
                if (airing == null) {
                    airingError = WrappedException(null)
                }
            } else if (epgResult is Result.Failure) {
                airingError = WrappedException(epgResult.exception)
            }
        } else {
            airingError = WrappedException(null)
        }

        if (airing != null) {
            // only fetch playback info when there's something in epg
            UserPreferences(applicationBase).apply {
                // An expired flat token triggers an entitlement refresh before the signed URL
                // request.
                if (UserAccount.isFlatTokenExpired()) {
                    UserAccount.getEvergentEntitlements()
                }
                val playbackResult = applicationBase.bridge.getSignedUrl(
                    contentId = airing.channelId ?: "",
                    itemTitle = airing.getFallbackTitle() ?: "",
                    skipAuthorization = null,
                    streamType = StreamType.LINEAR,
                    isPreview = true,
                )
                if (playbackResult is Result.Success) {
                    playbackResponse = playbackResult.data as? QuickPlayPlayBackURLResponse
                    // The heartbeat token from a successful response is saved through the
                    // UserPreferences receiver of apply.
                    playbackResponse?.let { setQuickPlayXHeartBeat(it.data?.heartbeatToken) }
                } else if (playbackResult is Result.Failure) {
                    playbackError = playbackResult.exception
                }
            }
        }

        liveViewItem.currentAiring = airing
        liveViewItem.playbackResponse = playbackResponse
        // At most one of the two errors is set: playback is requested only when an airing was
        // found, and airingError then stays null.
        liveViewItem.playbackError = airingError ?: playbackError
        refreshLiveInfo(liveViewItem, onLikeChannels)
    }

    /**
     * Fills the live row's overflow channels and its main item. The outer coroutineScope returns
     * only after every launched request has finished.
     */
    suspend fun refreshLiveInfo(
        liveViewItem: LiveViewItem,
        onLikeChannels: (LiveEvent) -> Unit
    ) {
        // This handler ignores the exception and returns false. It is passed to both the schedule
        // and scores requests.
        val onError: (Exception, Boolean) -> Boolean = { _, _ -> false }

        coroutineScope {
            // get other channels
            launch {
                // Runs in parallel with the live list work below.
                val overflowApi: QuickPlayApi = QuickPlayApiHolder.INSTANCE.quickPlayDataStoreApi
                val overflowResult = overflowApi.getOverflow(
                    reg = applicationBase.configuration?.quickPlayApi?.search?.reg ?: "",
                    title = "androidmobile",
                    clientId = applicationBase.configuration?.quickPlayApi?.xClientId ?: "",
                    liveOffset = "1",
                    liveLimit = pageSize.toString()
                )
                if (overflowResult is Result.Success) {
                    val overflowResultData: QuickPlayOverFlowResponse? = overflowResult.data as? QuickPlayOverFlowResponse
                    val events = overflowResultData?.liveEvents.orEmpty()
                    // extraItems is replaced only when the response has events, so a failed or
                    // empty response keeps the previous channels.
                    if (events.isNotEmpty()) {
                        liveViewItem.extraItems.clear()
                        for (event in events) {
                            liveViewItem.extraItems.add(
                                LiveOverflowChannelItem(
                                    event,
                                    onLikeChannels,
                                    applicationBase.configuration?.quickPlayApi?.imageSize ?: "300"
                                )
                            )
                        }
                    }
                }
            }

            // get Live List
            liveViewItem.items.clear()
            // items and selectedAiring are cleared before the concurrent fetches, so the row has
            // no main item until both fetches finish.
            liveViewItem.selectedAiring = null
            var list: ListItem? = null
            var scoresItem: ListItem? = null
            // The inner scope waits for both the EPG item and the scores fetch before the choice
            // below is made.
            coroutineScope {
                launch {
                    // The takeIf block always returns true. It only serves to set selectedAiring,
                    // currentAiring and the ScheduleItem when getEpgItem returns a value, which
                    // overwrites the currentAiring set by refreshLiveData.
                    ScheduleRepository.getEpgItem(applicationBase, onError = onError)?.takeIf {
                        liveViewItem.selectedAiring = it
                        liveViewItem.currentAiring = it
                        list = ScheduleItem(it)
                        true
                    }
                }

                launch {
                    // A new ScoresCardRepository is created on each refresh. A null scores result
                    // lets the schedule item be used instead.
                    scoresItem = ScoresCardRepository(
                        applicationBase,
                        handleError = onError
                    ).let {
                        it.fetchScores()
                    }
                }
            }
            // the scores card takes precedence over the schedule item
            (scoresItem ?: list)?.let { liveViewItem.items.add(it) }
        }
    }

    /**
     * Pins the first container at the top, then each favourite team's containers in favourite
     * order, then everything else in the original order. Assigning a key that is already present
     * keeps its first position in a LinkedHashMap, so the final merge only appends what is not yet
     * placed. Example: input A, B(team_X), C with favourite X gives A, B, C; with no favourites
     * the order is unchanged. An empty map (no VOD container on the page) gives an empty map.
     */
    fun getFilteredSortedVods(map: Map<Container, ListItem>): LinkedHashMap<Container, ListItem> {
        val finalMap = LinkedHashMap<Container, ListItem>()
        // Returning here prevents first() from being called on an empty map, where it would throw.
        if (map.isEmpty()) return finalMap
        // The value lookup uses a key taken from the map itself, so the non-null assertion holds.
        val watchListShows = map.keys.first().let { key -> map[key] }
        finalMap[map.keys.first()] = watchListShows!!

        val teamList = mutableListOf<Franchise>()
        (UserAccount.favourites?.favourites?.favoriteTeams)?.forEach { teamName ->
            val f = Franchise.Companion.fromValue(teamName.toInt())
            // Each favourite team entry is converted with toInt and fromValue, and entries with no
            // matching Franchise are skipped.
            if (f != null)
                teamList.add(f)
        }

        // For each franchise, the first key is removed from a copy of the map. A remaining
        // container is kept only when its conTg starts with team_, exactly names a Team constant,
        // and that Team's value equals the franchise value.
        teamList.forEach { franchise ->
            val key = map.keys.first().let { map.toMutableMap().apply { remove(it) } }
                .filter { item ->
                    if (item.key.conTg?.startsWith("team_") == true){
                        val team = Team.values().firstOrNull { team -> team.name == item.key.conTg }
                        return@filter (team != null && franchise.value == team.value)
                    }
                    return@filter false
                }
            // Containers already placed by an earlier favourite keep their position.
            finalMap += key
        }

        finalMap += map
        return finalMap
    }
}
