/*
 * A list row for one selectable player, built from a preference-center channel subscription. It
 * keeps the current favorite flag and a callback that takes a Boolean and a String. The
 * constructor works out two display strings and a headshot image URL once, from the subscription's
 * name and id.
 */
package app.sections2;

import com.solmenia.mobile.R;

import app.adapter.ListItem;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.urbanairship.preferencecenter.data.Item;

import kotlin.text.StringsKt;

public final class FavoritePlayerItem implements ListItem {
    /**
     * This field is mutable, unlike the others, so the row's favorite state can change after
     * construction.
     */
    public boolean favorite;
    public final Item.ChannelSubscription playerData;
    public final Function2<Boolean, String, Unit> onToggle;
    public final int layoutId;
    public final String displayName;
    public final String shortName;
    public final String headshotUrl;

    public FavoritePlayerItem(boolean favorite, Item.ChannelSubscription playerData, Function2<? super Boolean, ? super String, Unit> onToggle) {
        this.favorite = favorite;
        this.playerData = playerData;
        this.onToggle = (Function2<Boolean, String, Unit>) onToggle;
        layoutId = R.layout.item_favorite_player;
        // Names come as "Last, First": the first part is shown in full, the last one shortened.
        String name = playerData.getDisplay().getName();
        String fullFirstName = "";
        String displayName;
        // split always returns at least one element, so for a non-null name the first element is
        // the text before the first comma. For "Smith, John" that gives "Smith", and a name with
        // no comma is used whole. Only a null name reaches the fallback, which yields "".
        if (name == null || (displayName = (String) CollectionsKt.firstOrNull(StringsKt.split(name, new String[]{","}, false, 0))) == null) {
            displayName = playerData.getDisplay().getName();
            if (displayName == null) {
                displayName = "";
            }
        }
        this.displayName = displayName;
        String fullName = playerData.getDisplay().getName();
        if (fullName != null) {
            // The part after the last comma is kept untrimmed. For "Smith, John" it is " John",
            // with the leading space.
            String lastPart = (String) CollectionsKt.lastOrNull(StringsKt.split(fullName, new String[]{","}, false, 0));
            if (lastPart != null) {
                fullFirstName = lastPart;
            }
        }
        // More than 12 characters are cut to 12 and "..." is added, so the result is at most 15
        // characters. For example, " Maximilliano" (13 characters) becomes " Maximillian...".
        if (fullFirstName.length() > 12) {
            String substring = fullFirstName.substring(0, 12);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            fullFirstName = substring + "...";
        }
        this.shortName = fullFirstName;
        // The URL is built from the subscription id alone. The name plays no part in it.
        this.headshotUrl = new StringBuilder("https://headshots.example/player-headshot/").append(playerData.getId())
                .append(".png").toString();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }
}
