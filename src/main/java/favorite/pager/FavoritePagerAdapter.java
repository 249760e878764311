/*
 * A ViewPager2 adapter whose page count and page fragments come straight from a fragment list
 * supplied by the caller.
 */
package favorite.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritePagerAdapter extends FragmentStateAdapter {
    /**
     * The field is public and mutable, so replacing it changes getItemCount and createFragment
     * from the next call on.
     */
    public List<? extends Fragment> pages;

    public FavoritePagerAdapter(Fragment fragment, List<? extends Fragment> list) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list, "pages");
        this.pages = list;
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the list element itself. A position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return this.pages.get(position);
    }
}
