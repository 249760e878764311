package com.solmenia.mobile.ui.main.news

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.account.UserAccount
import app.base.SingleLiveEvent
import app.fenrinia.ListViewModel
import app.feed.RssFeedHandler
import app.handlers.ActionHandler
import app.summary.Summary
import com.solmenia.mobile.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory

/**
 * The news list: the articles of the configuration's news feed for the user's favourite team (the
 * first feed when none matches), read from its RSS. Choosing one opens it in the news web view.
 * It is the ListViewModel its layout's binding (ListBinding) takes, with no collection to load: its
 * items are the news cards, the first article as the header card (item_header_news).
 */
class NewsViewModel(application: Application) : ListViewModel(application, "", "", "", false) {

    /** The link of the article to open. */
    @JvmField
    val openArticleEvent = SingleLiveEvent<String>()

    private val client = OkHttpClient()

    fun load() {
        val feeds = appContext.configuration?.newsFeature.orEmpty()
        val teams = UserAccount.getFavouriteFranchises().map { it.value }
        val feed = feeds.firstOrNull { it.teamId in teams } ?: feeds.firstOrNull()
        val rss = feed?.rss ?: return
        state.value = UiState.loadingState
        viewModelScope.launch {
            try {
                items.value = withContext(Dispatchers.IO) { fetch(rss) }.mapIndexed { index, article ->
                    ActionHandler(article.detail, article.headline, article.note, article.footer,
                        if (index == 0) R.layout.item_header_news else R.layout.item_news) { onArticleClicked(article) }
                }
                state.value = UiState.idleState
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun fetch(url: String): List<Summary> {
        val body = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("News feed: HTTP ${response.code}")
            response.body?.string().orEmpty()
        }
        val handler = RssFeedHandler()
        // RssFeedHandler reads elements by their local names
        val reader = SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser().xmlReader
        // External entities are never resolved.
        reader.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        reader.contentHandler = handler
        reader.parse(InputSource(StringReader(body)))
        return handler.items
    }

    fun onArticleClicked(article: Summary) {
        article.subheadline?.takeIf { it.isNotBlank() }?.let { openArticleEvent.value = it.trim() }
    }
}
