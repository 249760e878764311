/*
 * List item click listener that asks its owner for the item at the clicked position and, when
 * there is one, passes the item's l value to m_2.j().k.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.b0;
import app.listeners.k_2;
import app.listeners.m_2;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final b0 owner;

    public ItemClickListener(b0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int i = b0.r;
        k_2 item = owner.g(position);
        // A null result from owner.g is ignored without error.
        if (item != null) {
            m_2.j().k(item.l);
        }
    }
}
