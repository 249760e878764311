/*
 * Immutable list row for a clickable account setting: it holds a label, a chevron flag and a click
 * callback, and reports the clickable-row layout to the adapter. Equality and hashing cover all
 * three values, so diffing code can tell rows apart, while the fixed layoutId is left out.
 */
package settingsitems;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickableItemData implements ListItem {
    public final String name;
    public final boolean showChevron;
    public final Function0<Unit> onClick;
    public final int layoutId;

    @Override
    public final String toString() {
        return new StringBuilder("AccountClickableViewItemData(name=").append(name).append(", showChevron=")
                .append(showChevron).append(", onClick=").append(onClick).append(')').toString();
    }

    public AccountClickableItemData(String name, boolean showChevron, Function0<Unit> onClick) {
        this.name = name;
        this.showChevron = showChevron;
        this.onClick = onClick;
        // Every instance gets this same layout, which is why equals and hashCode can ignore this
        // field.
        layoutId = R.layout.item_accounts_clickable;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountClickableItemData)) {
            return false;
        }
        AccountClickableItemData other = (AccountClickableItemData) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (showChevron != other.showChevron) {
            return false;
        }
        // Callbacks are compared with equals, so two rows with the same text but different lambda
        // objects count as different items unless that callback type defines its own equality.
        if (!Intrinsics.areEqual(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode() * 31;
        int chevron = showChevron ? 1 : 0;
        // The chevron adds 1 or 0. With a name hash of 5 and the chevron on, the result is (155 +
        // 1) * 31 = 4836, and the callback's hash is then added.
        int combined = (result + (chevron != 0 ? 1 : chevron)) * 31;
        return onClick.hashCode() + combined;
    }
}
