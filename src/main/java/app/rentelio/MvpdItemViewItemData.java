/*
 * Immutable row data for a provider list, pairing a layout id with one TV provider and the
 * callback to run when that row is chosen. Equality, hashing and the text form all cover the same
 * three fields, so two rows match only when layout, provider and callback all compare equal.
 */
package app.rentelio;

import app.adapter.ListItem;

import com.solmenia.networking.model.yestv.TvProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MvpdItemViewItemData implements ListItem {
    public final int layoutId;
    public final TvProvider tvProvider;
    public final Function1<TvProvider, Unit> onSelected;

    public MvpdItemViewItemData(int i, TvProvider tvProvider, Function1<? super TvProvider, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(tvProvider, "tvProvider");
        this.layoutId = i;
        this.tvProvider = tvProvider;
        // The cast narrows the wildcard callback type to the exact type stored in the field.
        this.onSelected = (Function1<TvProvider, Unit>) onSelected;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MvpdItemViewItemData)) {
            return false;
        }
        MvpdItemViewItemData o = (MvpdItemViewItemData) other;
        // Callbacks compare with their own equals, so rows built with different function instances
        // are unequal even for the same layout and provider.
        return this.layoutId == o.layoutId
                && Intrinsics.areEqual(this.tvProvider, o.tvProvider)
                && Intrinsics.areEqual(this.onSelected, o.onSelected);
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.layoutId) * 31;
        // This is the usual 31-multiplier combination; for layoutId 5 the hash starts at 155
        // before the provider hash is added, and that sum is then multiplied by 31 before the
        // callback hash is added.
        return (h + this.tvProvider.hashCode()) * 31 + this.onSelected.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MvpdItemViewItemData(layoutId=");
        sb.append(this.layoutId);
        sb.append(", tvProvider=");
        sb.append(this.tvProvider);
        sb.append(", onSelected=");
        sb.append(this.onSelected);
        sb.append(')');
        return sb.toString();
    }
}
