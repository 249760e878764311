/*
 * A list row for the item_watchlist_highlight_container layout. It carries a title, a subtitle, a
 * section container and two handlers: one for see-more on a container and one for playing an
 * episode with a string argument. section is not set by the constructor and must be assigned
 * before getSection is called.
 */
package app.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Container;
import com.solmenia.networking.model.quickplay.Episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistHighlightItemData implements ListItem {

    public final Function1<Container, Unit> seeMoreHandler;
    public final Function2<Episode, String, Unit> playItemHandler;
    public final String title;
    public final String subtitle;
    public final int layoutId;
    public Container section;

    /**
     * Throws UninitializedPropertyAccessException while section is still null, so readers fail
     * fast instead of getting null.
     */
    public final Container getSection() {
        Container container = this.section;
        if (container != null) {
            return container;
        }
        Intrinsics.throwUninitializedPropertyAccessException("section");
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public WatchlistHighlightItemData(Function1<? super Container, Unit> seeMoreHandler, Function2<? super Episode, ? super String, Unit> playItemHandler, String title, String subtitle) {
        // Both handlers must be non-null; title and subtitle are not checked and may be null.
        Intrinsics.checkNotNullParameter(seeMoreHandler, "seeMoreHandler");
        Intrinsics.checkNotNullParameter(playItemHandler, "playItemHandler");
        this.seeMoreHandler = (Function1<Container, Unit>) seeMoreHandler;
        this.playItemHandler = (Function2<Episode, String, Unit>) playItemHandler;
        this.title = title;
        this.subtitle = subtitle;
        this.layoutId = R.layout.item_watchlist_highlight_container;
    }
}
