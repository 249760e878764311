package app.items

import app.adapter.ListItem
import com.solmenia.mobile.R

/**
 * One column of a scores card (item_scores_period): the period on top, the away value under it and
 * the home value last. The current period is shown selected; its home value only for a period
 * (not a totals) column.
 */
class PeriodCell(
    period: String,
    leftNumber: String,
    rightNumber: String,
    isCurrentInningGame: Boolean,
    isBooleanPeriod: Boolean,
    periodCellHorizontalPadding: Int,
) : ListItem {
    @JvmField val title: String = period
    @JvmField val subtitle: String = leftNumber
    @JvmField val detailText: String = rightNumber
    @JvmField val selected: Boolean = isCurrentInningGame
    @JvmField val enabled: Boolean = isBooleanPeriod
    @JvmField val padding: Int = periodCellHorizontalPadding

    override fun getLayoutId(): Int = R.layout.item_scores_period
}
