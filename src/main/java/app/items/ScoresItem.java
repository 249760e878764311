/*
 * Holds a scores block: a required title and three columns of list items, each rendered by the
 * scores layout. The constructor stores the three column list references as given, without copying
 * them and without null checks, so later changes made through those lists show up in this item.
 */
package app.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScoresItem implements ListItem {
    public final String title;
    public final java.util.List<ListItem> firstColumn;
    public final java.util.List<ListItem> secondColumn;
    public final java.util.List<ListItem> thirdColumn;
    public final int layoutId;

    public ScoresItem(String title, java.util.List<? extends ListItem> firstColumn, java.util.List<? extends ListItem> secondColumn, java.util.List<? extends ListItem> thirdColumn) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title        = title;
        this.firstColumn  = (java.util.List<ListItem>) firstColumn;
        this.secondColumn = (java.util.List<ListItem>) secondColumn;
        this.thirdColumn  = (java.util.List<ListItem>) thirdColumn;
        this.layoutId     = R.layout.watchlist_live_item_scores;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
