/*
 * Updates the watch screen's airing title from a new list of items. Only a LiveViewItem in first
 * position sets a title. A null list, an empty list or a first item of any other type passes null
 * to the fragment instead.
 */
package app.watch;

import app.adapter.ListItem;
import app.items.LiveViewItem;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FirstItemHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public FirstItemHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        WatchFragment watchFragment = this.fragment;
        ListItem firstItem;
        if (list != null) {
            // getOrNull returns null for an empty list instead of throwing.
            firstItem = (ListItem) CollectionsKt.getOrNull(list, 0);
        } else {
            firstItem = null;
        }
        watchFragment.setAiringTitle(firstItem instanceof LiveViewItem ? (LiveViewItem) firstItem : null);
        return Unit.INSTANCE;
    }
}
