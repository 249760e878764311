/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
