package app.items

import app.adapter.ListItem
import com.solmenia.mobile.R

/**
 * The teams column of a scores card (item_scores_teams): the live period as its title, then for
 * away and home (in that order) the team name, its record and its logo.
 */
class ResultsViewModel(
    leftText: String,
    middleTexts: List<String?>,
    rightTexts: List<String?>,
    @JvmField val imageUrls: List<String?>,
) : ListItem {
    @JvmField val title: String = leftText
    @JvmField val primaryTexts: List<String?> = middleTexts
    @JvmField val secondaryTexts: List<String?> = rightTexts

    override fun getLayoutId(): Int = R.layout.item_scores_teams
}
