/*
 * A selectable team chip in a list. It holds a mutable selected flag, a display name, a required
 * id and a callback that takes a String.
 */
package app.sections2;

import com.solmenia.mobile.R;

import app.adapter.ListItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteTeamTag implements ListItem {
    public boolean selected;
    public final String name;
    public final String id;
    public final Function1<String, Unit> onClick;
    public final int layoutId;

    public FavoriteTeamTag(boolean selected, String name, String id, Function1<? super String, Unit> onClick) {
        // Only id is checked for null; name and onClick may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.selected = selected;
        this.name = name;
        this.id = id;
        this.onClick = (Function1<String, Unit>) onClick;
        this.layoutId = R.layout.item_fav_team_tag;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
