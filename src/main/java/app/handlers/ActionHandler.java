package app.handlers;

import app.adapter.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The model of a news card (layouts item_header_news for the first article, item_news for the
 * others): one article of the team's news feed as the card bindings read it. A click on the card
 * or on its image runs onClick.
 */
public final class ActionHandler implements ListItem {
    public final String imageUrl;
    public final String title;
    public final String date;
    public final String description;
    public final int layoutId;
    public final Function0<Unit> onClick;

    public ActionHandler(String imageUrl, String title, String date, String description, int layoutId, Function0<Unit> onClick) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
        this.description = description;
        this.layoutId = layoutId;
        this.onClick = onClick;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
