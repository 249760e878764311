/*
 * A data-less list row that always uses the item_loading layout.
 */
package app.adapter;

import com.solmenia.mobile.R;

public final class LoadingItem implements ListItem {

    @Override
    public final int getLayoutId() {
        return R.layout.item_loading;
    }
}
