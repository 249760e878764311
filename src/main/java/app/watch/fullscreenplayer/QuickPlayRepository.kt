/*
 * Fetches the catalog's containers and a section's episodes from the QuickPlay APIs through
 * QuickPlayApiHolder, and passes playback URL requests on to the client's bridge. Both fetch
 * methods read their request parameters from client.configuration.quickPlayApi, sending an empty
 * string for any missing value. They turn a failure, or a null or empty payload, into an empty
 * list.
 */
package app.watch.fullscreenplayer

import app.analytics2.ContentType
import app.analytics2.StreamType
import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ApplicationBase
import com.solmenia.networking.model.quickplay.Container
import com.solmenia.networking.model.quickplay.Episode
import com.solmenia.networking.model.quickplay.EpisodeSchema
import com.solmenia.networking.model.quickplay.QuickPlayCatalogResponse
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse

class QuickPlayRepository(val client: ApplicationBase) {


    suspend fun fetchContainers(): List<Container>? {
        val api = QuickPlayApiHolder.INSTANCE.getQuickPlayCatalogApi()
        // Only the first page of up to 50 containers is requested, with storefrontId sent as
        // clientId and tabId as clientVersion.
        when (val detailsResult = api.getContainers(
            clientId = client.configuration?.quickPlayApi?.storefrontId ?: "",
            clientVersion = client.configuration?.quickPlayApi?.tabId ?: "",
            reg = client.configuration?.quickPlayApi?.search?.reg ?: "",
            appName = "androidmobile",
            xClientId = client.configuration?.quickPlayApi?.xClientId ?: "",
            pageNum = "1",
            pageSize = "50"
        )) {
            is Result.Success -> {
                // The conTg check is upper-cased before it is compared with ContentType.LIVE.name,
                // so "live" and "Live" are both dropped. If no container remains, the result is an
                // empty list.
                val parsedResponse = detailsResult.data as QuickPlayCatalogResponse?
                // Live containers are left out
                return parsedResponse?.data?.mapNotNull { if (it.conTg?.uppercase() == ContentType.LIVE.name) null else it }
                    .takeUnless { it.isNullOrEmpty() } ?: return emptyList()
            }
            is Result.Failure -> return emptyList()
        }
    }

    suspend fun fetchEpisodes(sectionId: String, page: String, pageSize: String): List<Episode>? {
        val api = QuickPlayApiHolder.INSTANCE.getQuickPlayDataStoreApi()
        // The caller's page and pageSize strings are passed on unchanged, and search.st is sent as
        // the platform.
        when (val detailsResult = api.getEpisodes(
            id = sectionId,
            reg = client.configuration?.quickPlayApi?.search?.reg ?: "",
            appName = "androidmobile",
            xClientId = client.configuration?.quickPlayApi?.xClientId ?: "",
            pageNum = page,
            pageSize = pageSize,
            platform = client.configuration?.quickPlayApi?.search?.st ?: ""
        )) {
            is Result.Success -> {
                // A null data list and an empty one both end as an empty list.
                val parsedResponse = detailsResult.data as EpisodeSchema?
                return parsedResponse?.data.takeUnless { it.isNullOrEmpty() } ?: return emptyList()
            }
            is Result.Failure -> return emptyList()
        }
    }

    /**
     * The signed playback URL of an item, through the TV-provider bridge; free items (isFree)
     * skip the provider's authorization.
     */
    suspend fun getPlaybackUrl(
        contentId: String,
        itemTitle: String,
        isFree: Boolean?,
        streamType: StreamType = StreamType.VOD,
    ): Result<QuickPlayPlayBackURLResponse> =
        client.bridge.getSignedUrl(contentId, itemTitle, isFree, streamType = streamType)
}
