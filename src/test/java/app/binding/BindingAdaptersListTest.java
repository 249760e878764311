/*
 * Checks that the BindingAdapters setters for items, secondary items and loading share one
 * ItemAdapter on the RecyclerView and build its row list in a fixed order. Each setter is called
 * in turn on the same view. The adapter's items field is then read to see the merged rows.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.ItemAdapter;
import app.adapter.ListItem;
import app.adapter.LoadingItem;

/** A bound list shows its items, then its secondary items, then a loading row while it loads. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersListTest {

    /**
     * ListItem has a single abstract method here, so a lambda returning 0 serves as a row.
     */
    private static ListItem row() {
        return () -> 0;
    }

    @Test
    public void rowsAreItemsThenSecondaryThenLoading() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        ListItem first = row();
        ListItem second = row();
        ListItem extra = row();

        // The true passed with the items is matched at the end by the hasFixedSize check.
        BindingAdapters.setItems(list, Arrays.asList(first, second), true);
        BindingAdapters.setSecondaryItems(list, Collections.singletonList(extra));
        BindingAdapters.setLoading(list, Boolean.TRUE);

        // The rows are the items, then the secondary items, then one LoadingItem: 2 + 1 + 1 = 4.
        List<? extends ListItem> rows = ((ItemAdapter) list.getAdapter()).items;
        assertEquals(4, rows.size());
        assertSame(first, rows.get(0));
        assertSame(second, rows.get(1));
        assertSame(extra, rows.get(2));
        assertTrue(rows.get(3) instanceof LoadingItem);
        assertTrue(list.hasFixedSize());

        // loading ends: the loading row goes, the adapter stays the same
        ItemAdapter adapter = (ItemAdapter) list.getAdapter();
        // A null loading value counts as not loading: the LoadingItem goes, leaving 2 + 1 = 3
        // rows.
        BindingAdapters.setLoading(list, null);
        assertSame(adapter, list.getAdapter());
        assertEquals(3, adapter.items.size());
    }
}
