/*
 * Shows or hides the soft keyboard for the fragment's view. Showing is an implicit request; hiding
 * uses the view's window token, so nothing happens once the view is gone.
 */
package app.watch

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solmenia.mobile.ui.main.watch.WatchFragment

class SoftInputToggleHandler(private val f: WatchFragment) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        val imm = f.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) imm.showSoftInput(f.view, InputMethodManager.SHOW_IMPLICIT)
        else imm.hideSoftInputFromWindow(f.view?.windowToken, 0)
    }
}
