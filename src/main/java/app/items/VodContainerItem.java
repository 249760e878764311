/*
 * Describes a video-on-demand section row with a title, a subtitle, a see-more callback and a play
 * callback. The section container is not passed to the constructor. It is a public mutable field
 * that must be assigned before getSection is called.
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

public final class VodContainerItem implements ListItem {
    /**
     * This field stays null after construction until the caller assigns it. getSection depends on
     * that assignment.
     */
    public Container section;
    public final Function1<Container, Unit> seeMoreHandler;
    public final Function2<Episode, String, Unit> playItemHandler;
    public final String title;
    public final String subtitle;
    public final int layoutId;

    public VodContainerItem(Function1<? super Container, Unit> seeMoreHandler, Function2<? super Episode, ? super String, Unit> playItemHandler, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(seeMoreHandler, "seeMoreHandler");
        Intrinsics.checkNotNullParameter(playItemHandler, "playItemHandler");
        this.seeMoreHandler   = (Function1<Container, Unit>) seeMoreHandler;
        this.playItemHandler  = (Function2<Episode, String, Unit>) playItemHandler;
        this.title            = title;
        this.subtitle         = subtitle;
        this.layoutId         = R.layout.item_watchlist_vod_container;
    }

    /**
     * This returns the assigned section. If none was assigned it throws an uninitialized-property
     * exception naming "section", so the trailing throw null is never reached.
     */
    public final Container getSection() {
        Container container = this.section != null ? this.section : null;
        if (container != null) {
            return container;
        }
        Intrinsics.throwUninitializedPropertyAccessException("section");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
