/*
 * Robolectric tests of ItemAdapter. A single LoadingItem reports R.layout.item_loading as its view
 * type. Creating and binding a holder for that type yields a ConstraintLayoutBinding on a
 * ConstraintLayout root, holding the item with no bindings left pending. An adapter with no items
 * has a count of zero.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solmenia.mobile.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.binding.ConstraintLayoutBinding;

/** A row's view type is its item's layout, inflated through that layout's binding, which holds the item. */
@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    @Test
    public void loadingRowInflatesItemLoadingThroughItsBinding() {
        ItemAdapter adapter = new ItemAdapter();
        LoadingItem item = new LoadingItem();
        // items is assigned directly, and the count and view type asserted below are read from
        // this one-element list.
        adapter.items = Collections.singletonList(item);
        assertEquals(1, adapter.getItemCount());
        assertEquals(R.layout.item_loading, adapter.getItemViewType(0));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view type from getItemViewType is passed back as the layout to inflate, so this
        // holder's binding is the binding of item_loading.
        ItemAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        assertTrue(holder.binding instanceof ConstraintLayoutBinding);
        assertTrue(holder.itemView instanceof ConstraintLayout);
        // the binding cleared the layout tag and registered itself on the row's root view
        assertNull(holder.itemView.getTag());
        assertSame(holder.binding, DataBindingUtil.getBinding(holder.itemView));
        assertSame(item, ((ConstraintLayoutBinding) holder.binding).viewModel);
        // No pending bindings means onBindViewHolder ran the binding's updates before returning.
        assertTrue(!holder.binding.hasPendingBindings());
    }

    @Test
    public void emptyAdapterHasNoRows() {
        assertEquals(0, new ItemAdapter().getItemCount());
    }
}
