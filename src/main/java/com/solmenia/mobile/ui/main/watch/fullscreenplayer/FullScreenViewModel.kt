/*
 * Backs the full-screen player by turning playback errors into a localized message on the shared
 * UI state, picking the next episode from lists the caller assigns, and building the PlayerInfo
 * the player fragment observes. Callers fill episodes and fallbackEpisodes before calling
 * selectEpisode, which walks them through findNextEpisode and posts the pick on episode while also
 * storing it in currentEpisode. buildNextInfo then runs in viewModelScope, switches state to
 * loading, and publishes the finished PlayerInfo on playerInfo. The class also builds an
 * encrypted, URL-encoded JSON token that describes the user and a match from BetsUrlParam.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.BetsUrlParam
import app.account.RemoteLocalization
import app.account.UserAccount
import app.analytics2.StreamType
import app.api.ApiException
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.player.BitmovinAnalyticsData
import app.subscription.ContentUnavailableMapper
import app.subscription.encryptDataRSA
import app.watch.fullscreenplayer.QuickPlayRepository
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment.PlayerInfo
import com.solmenia.networking.model.quickplay.Container
import com.solmenia.networking.model.quickplay.Episode
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.formatWithCode
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class FullScreenViewModel(application: Application, val repository: QuickPlayRepository) : ViewModelBase(application) {

    /**
     * Shorthand for the UserAccount object, used here for the user id, the contact name and TV
     * provider lookups.
     */
    protected val userSession = UserAccount

    private val mutableEpisode = MutableLiveData<Episode?>()
    val episode: LiveData<Episode?> = mutableEpisode
    /**
     * Carries no value, so observers react only to the event itself.
     */
    private val clearSignal = SingleLiveEvent<Void>()
    val clearSignalSource: LiveData<Void> = clearSignal

    private val mutablePlayerInfo = MutableLiveData<PlayerInfo?>()
    val playerInfo: LiveData<PlayerInfo?> = mutablePlayerInfo

    private val mutableSecondaryInfo = MutableLiveData<PlayerInfo?>()
    val secondaryInfo: LiveData<PlayerInfo?> = mutableSecondaryInfo
    /**
     * Holds the last value selectEpisode chose. It is set at once, while episode gets the same
     * value later through postValue, so the two can briefly differ.
     */
    var currentEpisode: Episode? = null
    /**
     * Primary list searched by selectEpisode, with list order taken as play order.
     */
    var episodes: List<Episode> = emptyList()
    var containers: List<Container> = emptyList()
    /**
     * Second list, tried only when episodes gives no next episode; it is searched with the
     * restart-from-first rule turned on.
     */
    var fallbackEpisodes: List<Episode> = emptyList()

    /**
     * Returns true after putting a localized, coded message on state for the listed
     * content-unavailable errors; for any other error the result comes from the base class.
     */
    override fun handleError(error: Exception, isFatal: Boolean): Boolean {
        // Fires for every error, including errors that are passed on to the base handler.
        clearSignal.value = null
        // Only the ContentUnavailableMapper types below get a custom message; any other
        // ApiException and every non-API error go to the base handler.
        if (error is ApiException) {
            val errorMessage: String?
            val errorCode: String?


            when (error) {
                is ContentUnavailableMapper.LogoutLoginError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableLogout)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.UninstallReinstallError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableUninstall)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.RelaunchError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableRelaunch)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.TryAgainError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableTryAgain)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.SubAuthError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribedPersists)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.NotEntitledError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotInRegion)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.SubAuthContactError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribed)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.OutsideUsaError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableOutsideUSA)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.BlackoutRegionError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableBlackout)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.MaximumLimitError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_concurrencyErrorDescription)
                    errorCode = error.code
                }

                is ContentUnavailableMapper.GenericError -> {
                    errorMessage = RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailable)
                    errorCode = error.code
                }

                else -> {
                    return super.handleError(error, isFatal)
                }
            }
            // formatWithCode merges the message with the error's own code; title stays null and
            // the error object is kept on the state.
            state.value = UiState.create(title = null, message = errorMessage.formatWithCode(errorCode), error = error)
            return true
        }
        return super.handleError(error, isFatal)
    }
    /**
     * Puts the user id, contact name and the match's teams and start time into JSON, encrypts that
     * string with encryptDataRSA, then URL-encodes the result as UTF-8 so it can be placed in a
     * URL.
     */
    suspend fun buildSimplebetToken(betsUrlParam: BetsUrlParam): String {
        val data = JSONObject()
        data.put("uid", userSession.getRawUserId().toString())
        data.put("nickname", userSession.getContactName())
        val match = JSONObject()
        match.put("away_team", betsUrlParam.awayTeam)
        match.put("home_team", betsUrlParam.homeTeam)
        match.put("start_time", betsUrlParam.startTime)
        data.put("match", match)
        val result = data.toString()
        val encryptedResult = encryptDataRSA(result)
        return URLEncoder.encode(encryptedResult, "utf-8")
    }

    private fun isAllowedRegion(region: String): Boolean {
        val zones = appContext.configuration?.simpleBetSupportedLeagues
        if (zones.isNullOrEmpty()) return false
        for (zone in zones) {
            if (zone.lowercase(Locale.ROOT) == region.lowercase(Locale.ROOT))
                return true
        }
        return false
    }

    fun handlePlayerId(pId: String) {
    }

    // Without a TV provider only episodes in the free package can be played, so locked ones are skipped.
    fun findNextEpisode(id: String, episodes: List<Episode>, recursion: Boolean = true): Episode? {
        if (episodes.isNullOrEmpty()) return null
        // Runs only when id is not in the list. With recursion on and no TV provider, the search
        // restarts from the first episode's id with recursion off, so the result is the first free
        // episode after the first one; with a provider, the first episode itself is returned. With
        // recursion off, a missing id gives null.
        val episode = episodes.find { it.id == id } ?: return if (recursion) {
            if (userSession.getTvProvider() == null) {
            episodes.first().id?.let { findNextEpisode(it, episodes, false) }
                } else {
                    episodes.first()
                }
        } else {
            null
        }

        // The match is found by equality, and indexOf below returns the first equal element, so
        // duplicate entries resolve to the earliest one.
        if (episode == episodes.last())
            return null

        // Example: list A, B, C with no provider and B outside the free package. Starting at A
        // gives B, which fails the check, so the search continues from B and returns C. If C also
        // failed, the search would reach the last element and return null.
        val nextEpisode = episodes[episodes.indexOf(episode) + 1]
        if (userSession.getTvProvider() == null) {
        val configuration = appContext.configuration
        // Uses the package name free when the configuration has none.
        val freePackage = configuration?.quickPlayApi?.freePackage ?: "free"
        return if (nextEpisode.hasFreePackageMatch(freePackage)) {
            nextEpisode
        } else {
            nextEpisode.id?.let { findNextEpisode(it, episodes, false) }
        }
        } else {
            return nextEpisode
        }
    }

    fun selectEpisode(assetId: String) {
        // The primary list is searched without the restart rule, so an id missing there, or the
        // last item, gives null. The fallback list is then tried with the restart rule on.
        val nextEpisode = findNextEpisode(assetId, episodes = episodes, recursion = false)
                ?: findNextEpisode(assetId, fallbackEpisodes)

        // Null is posted as well, so observers learn that no next episode exists.
        mutableEpisode.postValue(nextEpisode)
        currentEpisode = nextEpisode
    }

    /**
     * Builds a VOD PlayerInfo for the episode, with parentId as the section, and publishes it on
     * playerInfo.
     */
    fun buildNextInfo(episode: Episode, parentId: String) {
        viewModelScope.launch {
            state.value = UiState.loadingState
            // Built only when the episode has an id; otherwise info is null and the loading state
            // set above is not replaced here.
            val info = episode.id?.let { assetId ->
                val title = episode.getFirstDirectorName()
                // A missing run time becomes 0.0.
                val duration = episode.videoRunTime?.toDouble() ?: 0.0
                val freePackage = appContext.configuration?.quickPlayApi?.freePackage ?: "free"
                val isFree = episode.hasFreePackageMatch(freePackage)
                val contentType = episode.contentType ?: ""
                // Only the first argument is filled, with the same director name that is used as
                // the video name.
                val analyticsData= BitmovinAnalyticsData(
                    episode.getFirstDirectorName(), null, null, null, null, null
                )
                val description = episode.getFirstLocalizedDescription()
                // Parses the text as an ISO date-time and turns it into an Instant. A value
                // without an offset or zone, or unparsable text, makes runCatching return null, so
                // airDate is left empty.
                val date = episode.catalogAvailabilityStartDateTime?.let { runCatching { Date.from(java.time.Instant.from(java.time.format.DateTimeFormatter.ISO_DATE_TIME.parse(it))) }.getOrNull() }
                PlayerInfo.build(
                    assetId = assetId,
                    id = "",
                    app = appContext,
                    videoName = title,
                    streamType = StreamType.VOD,
                    duration = duration,
                    series = "",
                    liveEvent = null,
                    isDrm = isFree,
                    catalogType = contentType,
                    sectionId = parentId,
                    isReplay = false,
                    startTime = null, endTime = null,
                    airDate = date,
                    onError = { handleError(it) },
                    analyticsData = analyticsData)
            }

            // setValue works here because viewModelScope runs on the main dispatcher; idle state
            // and the new info are set together.
            info?.let {
                state.value = UiState.idleState
                mutablePlayerInfo.value = it
            }
        }
    }



    /**
     * Formats as year-month-day in the device locale and default time zone; a new formatter is
     * made on each call, so no instance is shared between callers.
     */
    fun formatDate(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(date)
    }
}
