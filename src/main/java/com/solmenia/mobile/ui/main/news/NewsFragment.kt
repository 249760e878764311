/*
 * Shows the news list and turns each article link the view model emits into a navigation to the
 * news web view. The link goes in as "url", and fromMain is false. The screen then starts the feed
 * load.
 */
package com.solmenia.mobile.ui.main.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.FragmentBase
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import app.databinding.DataBindingBase

/**
 * The news list screen (news_fragment, whose ListBinding shows the view model's news cards). An article
 * opens in NewsWebviewFragment, which shares it.
 */
class NewsFragment : FragmentBase<DataBindingBase>() {

    override val layoutId: Int
        get() = R.layout.news_fragment

    override val viewModel: NewsViewModel by viewModels()

    override val analyticsStates: AnalyticsUiStates
        get() = AnalyticsUiStates.NEWS

    override fun onViewReady(view: View) {
        // Observed with the view's lifecycle, so the observer goes away with the view and is added
        // again for the next one.
        viewModel.openArticleEvent.observe(viewLifecycleOwner) { url ->
            val args = Bundle().apply {
                putString("url", url)
                putBoolean("fromMain", false)
            }
            NavHostFragment.findNavController(this).navigate(R.id.action_global_newsWebviewFragment, args)
        }
        // Started after the observer is registered.
        viewModel.load()
    }
}
