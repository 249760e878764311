/*
 * A list row holding a title, a score and a description as text for the item_scores_total layout,
 * which ItemAdapter inflates through getLayoutId.
 */
package app.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

public final class ScoresTotalItemData implements ListItem {

    public final String title;
    public final String score;
    public final String description;
    public final int layoutId;

    public ScoresTotalItemData(String title, String score, String description) {
        this.title = title;
        this.score = score;
        this.description = description;
        this.layoutId = R.layout.item_scores_total;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
