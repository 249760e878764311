package app.player

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.BetsUrlParam
import app.analytics2.StreamType
import app.watch.fullscreenplayer.QuickPlayRepository
import app.watch.fullscreenplayer.SectionVodsLambda
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenViewModel
import com.solmenia.networking.model.quickplay.Airing
import com.solmenia.networking.model.quickplay.Episode
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

/**
 * The full-screen player screen's view model: the full-screen view model with the up-next, bets
 * and continue-watching members the player screen uses.
 */
class FullScreenPlayerViewModel(
    application: Application,
    repository: QuickPlayRepository,
) : FullScreenViewModel(application, repository) {

    /** The episode that plays next. */
    val nextEpisode: LiveData<Episode?> = episode

    /** The airing that follows the live one, for the up-next panel. */
    val upNextAiring = MutableLiveData<Airing?>()

    /** The match the bets page is for. */
    val betsParams = MutableLiveData<BetsUrlParam?>()

    /** Fires when the up-next panel must close. */
    val closeUpNext: LiveData<Void> = clearSignalSource

    /** The signed token the bets page takes for the match. */
    suspend fun getPickNPlayToken(params: BetsUrlParam): String? = buildSimplebetToken(params)

    /** Builds the player info of the episode picked to play next. */
    fun loadEpisode(episode: Episode, sectionId: String) = buildNextInfo(episode, sectionId)

    /** Loads the episodes of the section the playing item belongs to. */
    fun loadSection(sectionId: String) {
        viewModelScope.launch { SectionVodsLambda(this@FullScreenPlayerViewModel, sectionId).invoke() }
    }

    /** Picks the episode after the one playing. */
    fun loadVodDetails(assetId: String) = selectEpisode(assetId)

    /** Keeps the last item watched, so the watch screen can offer to go on with it. */
    fun saveContinueWatching(
        assetId: String,
        id: String,
        videoName: String,
        streamType: StreamType,
        duration: Double,
        series: String,
        thumbNail: String,
        sectionId: String,
        catalogType: String,
        isReplay: Boolean,
        analyticsData: BitmovinAnalyticsData?,
        endTime: String?,
        startTime: String?,
        airDate: Date?,
    ) {
        val item = JSONObject()
            .put("assetId", assetId)
            .put("id", id)
            .put("videoName", videoName)
            .put("streamType", streamType.name)
            .put("duration", duration)
            .put("series", series)
            .put("thumbNail", thumbNail)
            .put("sectionId", sectionId)
            .put("catalogType", catalogType)
            .put("isReplay", isReplay)
            .put("endTime", endTime ?: JSONObject.NULL)
            .put("startTime", startTime ?: JSONObject.NULL)
            .put("airDate", airDate?.time ?: JSONObject.NULL)
            .put("hasAnalytics", analyticsData != null)
        appContext.getSharedPreferences(CONTINUE_WATCHING_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(CONTINUE_WATCHING_KEY, item.toString())
            .apply()
    }

    companion object {
        const val CONTINUE_WATCHING_PREFS = "continue_watching"
        const val CONTINUE_WATCHING_KEY = "last_item"
    }
}
