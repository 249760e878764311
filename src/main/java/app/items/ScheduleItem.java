/*
 * Turns one airing into a schedule row holding a title, a start–end time label and a live flag,
 * all computed once in the constructor. The airing is not null-checked, and its start and end
 * dates are formatted through the shared time helpers.
 */
package app.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Airing;

import app.util.DateUtils;
import timeutil.DateTimeUtils;

public final class ScheduleItem implements ListItem {
    public final boolean isLive;
    public final String timeRange;
    public final String title;
    public final int layoutId;

    public ScheduleItem(Airing airing) {
        this.layoutId   = R.layout.watchlist_live_item_schedule;
        String start    = DateUtils.formatTime(DateTimeUtils.toLocalDateTime(airing.getAiringStartDate()));
        String end      = DateUtils.formatTime(DateTimeUtils.toLocalDateTime(airing.getAiringEndDate()));
        this.title      = airing.getFallbackTitle();
        this.timeRange  = start + " - " + end;
        this.isLive     = airing.isLive();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
