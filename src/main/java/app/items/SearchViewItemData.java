/*
 * A list row for the search_view_item_data layout that carries three search callbacks and the
 * current query text. Equality, hashing and toString cover only the callbacks, never query. Two
 * items with different queries therefore compare equal. query starts empty and can be changed in
 * place.
 */
package app.items;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewItemData implements ListItem {

    public String query;
    public final Function1<String, Unit> loadSearchContent;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> clear;
    public final int layoutId = R.layout.search_view_item_data;

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchViewItemData)) {
            return false;
        }
        SearchViewItemData searchViewItemData = (SearchViewItemData) obj;
        // Function objects usually compare by identity, so equal items normally share the very
        // same handler instances.
        return Intrinsics.areEqual(this.loadSearchContent, searchViewItemData.loadSearchContent) && Intrinsics.areEqual(this.onCancel, searchViewItemData.onCancel) && Intrinsics.areEqual(this.clear, searchViewItemData.clear);
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((loadSearchContent * 31) + onCancel) * 31 + clear over the three hash
        // codes.
        return this.clear.hashCode() + ((this.onCancel.hashCode() + (this.loadSearchContent.hashCode() * 31)) * 31);
    }

    public SearchViewItemData(Function1<? super String, Unit> loadSearchContent, Function0<Unit> onCancel, Function0<Unit> clear) {
        this.loadSearchContent = (Function1<String, Unit>) loadSearchContent;
        this.onCancel = onCancel;
        this.clear = clear;
        this.query = "";
    }

    @Override
    public final String toString() {
        StringBuilder c = new StringBuilder("SearchViewItemData(loadSearchContent=");
        c.append(this.loadSearchContent);
        c.append(", onCancel=");
        c.append(this.onCancel);
        c.append(", clear=");
        c.append(this.clear);
        c.append(')');
        return c.toString();
    }
}
