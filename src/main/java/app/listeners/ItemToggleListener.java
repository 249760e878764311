/*
 * Click listener bound to one row and its item. It flips that row's checked state in the adapter's
 * list view and adds or removes the row's id in the adapter's selected list to match.
 */
package app.listeners;

import android.view.View;
import android.widget.AbsListView;

import java.util.List;

import app.listeners.a0_2;
import app.listeners.k_2;

public final class ItemToggleListener implements View.OnClickListener {
    public final a0_2 adapter;
    public final k_2 item;
    public final int position;

    public ItemToggleListener(a0_2 adapter, k_2 item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        a0_2 listAdapter = adapter;
        k_2 clickedItem = item;
        int index = position;
        String id = clickedItem.l;
        AbsListView listView = listAdapter.l.i;
        // When the adapter has no list view, the click changes neither the check state nor the id
        // list.
        if (listView != null) {
            // Toggle the checked state and keep the selected ids in step with it.
            boolean checked = !listView.isItemChecked(index);
            listView.setItemChecked(index, checked);
            List selected = listAdapter.k;
            if (checked) {
                selected.add(id);
            } else {
                // id is a String, so this calls remove(Object), which drops the first equal entry
                // rather than removing by index.
                selected.remove(id);
            }
        }
    }
}
