package com.solmenia.mobile.ui.main.news

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.FragmentBase
import app.summary.Summary
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import app.databinding.DataBindingBase

/**
 * The news list screen (news_fragment, bound by ListBinding). An article opens in NewsWebviewFragment, which shares it.
 */
class NewsFragment : FragmentBase<DataBindingBase>() {

    override val layoutId: Int
        get() = R.layout.news_fragment

    override val viewModel: NewsViewModel by viewModels()

    override val analyticsStates: AnalyticsUiStates
        get() = AnalyticsUiStates.NEWS

    override fun onViewReady(view: View) {
        val list = RecyclerView(requireContext()).apply {
            id = R.id.newsList
            layoutManager = LinearLayoutManager(context)
            adapter = ArticleAdapter(viewModel)
        }
        (binding.root as ViewGroup).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.articles.observe(viewLifecycleOwner) { (list.adapter as ArticleAdapter).submit(it.orEmpty()) }
        viewModel.openArticleEvent.observe(viewLifecycleOwner) { url ->
            val args = Bundle().apply {
                putString("url", url)
                putBoolean("fromMain", false)
            }
            NavHostFragment.findNavController(this).navigate(R.id.action_global_newsWebviewFragment, args)
        }
        viewModel.load()
    }

    private class ArticleAdapter(private val viewModel: NewsViewModel) : RecyclerView.Adapter<ArticleAdapter.Holder>() {
        private var articles: List<Summary> = emptyList()

        fun submit(items: List<Summary>) {
            articles = items
            notifyDataSetChanged()
        }

        class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val padding = parent.resources.getDimensionPixelSize(R.dimen.vertical_spacing_small)
            val title = TextView(parent.context).apply { setPadding(padding, padding, padding, padding) }
            title.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return Holder(title)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val article = articles[position]
            holder.title.text = article.headline
            holder.title.setOnClickListener { viewModel.onArticleClicked(article) }
        }

        override fun getItemCount(): Int = articles.size
    }
}
