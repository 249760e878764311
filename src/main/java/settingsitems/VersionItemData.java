/*
 * List row that shows a version title with the version layout. Equality and hashing use only the
 * title, so rows with the same text are treated as one item.
 */
package settingsitems;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class VersionItemData implements ListItem {
    public final String title;
    public final int layoutId;

    @Override
    public final String toString() {
        return new StringBuilder("VersionItemData(title=").append(title).append(')').toString();
    }

    public VersionItemData(String title) {
        this.title = title;
        // The layout is the same for every instance, so it plays no part in equals.
        layoutId = R.layout.item_version;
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
        if (!(o instanceof VersionItemData)) {
            return false;
        }
        VersionItemData other = (VersionItemData) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the title is hashed, which matches equals.
        return title.hashCode();
    }
}
