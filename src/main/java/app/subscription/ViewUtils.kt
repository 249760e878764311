/*
 * Android window and view helpers: locking an activity's orientation from a resource flag,
 * blocking text selection and insertion menus on an edit field, measuring usable screen width, and
 * showing or hiding the soft keyboard. Each function stands alone and shares no state.
 */
package app.subscription

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import com.bitmovin.player.R

@SuppressLint("SourceLockedOrientationActivity")
fun Activity.lockOrientationForDevice() {
    // Reads is_tablet from the app's resources; true locks landscape and false locks portrait.
    requestedOrientation =
        if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
}

fun disableTextSelection(editText: androidx.appcompat.widget.AppCompatEditText) {
    // Returning false from onCreateActionMode stops the selection action mode from starting, so no
    // cut or copy menu appears.
    editText.customSelectionActionModeCallback = object : ActionMode.Callback {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    // Does the same for the insertion handle's menu, which blocks the paste popup at the cursor.
    editText.customInsertionActionModeCallback = object : ActionMode.Callback {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean { return false }
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean { return false }
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean { return false }
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
    // Turning off long click and selectability removes the remaining gestures that start a
    // selection.
    editText.isLongClickable = false
    editText.setTextIsSelectable(false)
}

@SuppressLint("ObsoleteSdkInt")
fun getScreenWidth(c: Context):Int {
    val wm = c.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val screenWidth: Int
    // On API 30 and later, width is the window bounds minus the left and right system bar insets;
    // for example, bounds of 1080 with insets of 0 and 126 give 954.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = wm.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        val width: Int = windowMetrics.bounds.width()
        screenWidth = width - insets.left - insets.right
    } else {
        // Older versions read widthPixels from the default display instead of subtracting insets.
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels
    }
    return screenWidth
}

fun View.setKeyboardVisible(isVisible: Boolean) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (isVisible)
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT. Hiding needs this view's window token, which
        // is null while the view is detached.
        inputMethodManager.showSoftInput(this, 1)
    else
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
