package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the full-screen player's portrait tabs; the screen replaces the list and notifies. */
class TabPagerAdapter(fragment: Fragment, var pages: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(pages[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        pages.any { System.identityHashCode(it).toLong() == itemId }
}
