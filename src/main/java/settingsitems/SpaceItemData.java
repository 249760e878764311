/*
 * Spacer row that carries a height and uses the spacer layout. Two spacers are equal exactly when
 * their heights match.
 */
package settingsitems;

import app.adapter.ListItem;

import com.solmenia.mobile.R;

public final class SpaceItemData implements ListItem {
    /**
     * The height is stored as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    public final int spaceHeight;

    @Override
    public final String toString() {
        return new StringBuilder("SpaceItemData(spaceHeight=").append(spaceHeight).append(')').toString();
    }

    public SpaceItemData(int spaceHeight) {
        this.spaceHeight = spaceHeight;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_space_view;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceItemData)) {
            return false;
        }
        SpaceItemData other = (SpaceItemData) o;
        return spaceHeight == other.spaceHeight;
    }

    @Override
    public final int hashCode() {
        // Hashes the height alone, which keeps it consistent with equals.
        return Integer.hashCode(spaceHeight);
    }
}
