package app.main.videodetails

/**
 * A screen that wants to know when the app goes to the background and comes back (MainActivity
 * calls it from onStop and onStart).
 */
interface VisibilityTracker {
    fun onBackground()

    fun onForeground()
}
