package app.fenrinia

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.ListItem
import app.analytics2.StreamType
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.vod.FenriNiaItemData
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The VOD collection ("see more") screen: the episodes of one catalog collection, loaded a page
 * at a time, and the player info of the episode the user picks. Other list screens bound by the
 * same layouts (the news list) extend it, pass loadsCollection false and feed [items] themselves.
 */
open class ListViewModel @JvmOverloads constructor(
    application: Application,
    @JvmField val collectionId: String,
    @JvmField val collectionName: String,
    @JvmField val sectionId: String,
    loadsCollection: Boolean = true,
) : ViewModelBase(application), app.ui.ClickableItemState {

    /** Rows asked for per page. */
    @JvmField
    val pageSize = 20

    /** True while a page request is out, so scrolling asks for no second one. */
    @JvmField
    var isLoading = false

    /** Index of the first row of the last page loaded. */
    @JvmField
    var currentOffset = 0

    /** Number of rows the collection holds, as the first page's header says. */
    @JvmField
    var responseCount = 0

    @JvmField
    val loadingMore = MutableLiveData(false)

    @JvmField
    val loading: LiveData<Boolean> = loadingMore

    /** The first page. */
    @JvmField
    val episodes = MutableLiveData<List<FenriNiaItemData>?>()

    /** The page loaded last by scrolling. */
    @JvmField
    val moreEpisodes = MutableLiveData<List<FenriNiaItemData>?>()

    /** The rows shown: the first page, then every further page in the order loaded. */
    @JvmField
    val items = MediatorLiveData<List<ListItem>>()

    @JvmField
    val secondaryItems = MutableLiveData<List<ListItem>>(emptyList())

    /** What the screen opens: the player info of the episode picked. */
    @JvmField
    val contentSource = ContentSource()

    /** The collection's title, sent once the first page is in. */
    @JvmField
    val section = SingleLiveEvent<String>()

    class ContentSource {
        @JvmField
        val content = SingleLiveEvent<FullScreenPlayerFragment.PlayerInfo>()
    }

    val playerInfo: SingleLiveEvent<FullScreenPlayerFragment.PlayerInfo>
        get() = contentSource.content

    init {
        items.addSource(episodes) { first ->
            items.value = first.orEmpty()
            section.value = collectionName
        }
        items.addSource(moreEpisodes) { more ->
            if (!more.isNullOrEmpty()) {
                items.value = items.value.orEmpty() + more
            }
        }
        if (loadsCollection) {
            viewModelScope.launch { CollectionLoader(this@ListViewModel).load() }
        }
    }

    /** Asks for the next page, unless one is out or every row is in. */
    fun loadMore() {
        val next = items.value.orEmpty().size
        if (isLoading || next >= responseCount) {
            return
        }
        isLoading = true
        loadingMore.value = true
        viewModelScope.launch { CollectionLoadMore(this@ListViewModel, next).loadMore() }
    }

    /** Builds the player info of one episode; it arrives through playerInfo. */
    fun getVideoAsset(
        contentId: String,
        assetId: String,
        contentType: StreamType,
        duration: Double,
        isFree: Boolean,
        subtitle: String,
        thumbnailUrl: String,
        title: String,
        releaseDate: String?,
        description: String = "",
    ) {
        val date = releaseDate?.let {
            runCatching { Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(it))) }.getOrNull()
        }
        viewModelScope.launch {
            VideoAssetLoader(
                this@ListViewModel, contentId, assetId, contentType, duration, isFree, subtitle,
                thumbnailUrl, title, description, date,
            ).getVideoAsset()
        }
    }
}
