package app.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. Screens call onReady when the view model signals a logout, so the
 * activity can return to its start.
 */
abstract class ActivityBase : AppCompatActivity() {

    open fun onReady() {}
}
