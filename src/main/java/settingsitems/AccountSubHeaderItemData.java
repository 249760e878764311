/*
 * List row that carries only a section title and uses the account sub-header layout. Equality and
 * hashing depend on the title alone, so two sub-headers with the same text count as the same item.
 */
package settingsitems;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSubHeaderItemData implements ListItem {
    public final String name;
    public final int layoutId;

    @Override
    public final String toString() {
        return new StringBuilder("AccountSubHeaderItemData(name=").append(name).append(')').toString();
    }

    public AccountSubHeaderItemData(String name) {
        this.name = name;
        layoutId = R.layout.item_account_sub_header;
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
        if (!(o instanceof AccountSubHeaderItemData)) {
            return false;
        }
        AccountSubHeaderItemData other = (AccountSubHeaderItemData) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the name is hashed, in step with equals, so equal items always share a hash.
        return name.hashCode();
    }
}
