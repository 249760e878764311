package listener

/**
 * A screen that wants to know when the user leaves the app (MainActivity.onUserLeaveHint), e.g. to
 * enter picture in picture.
 */
interface UserLeaveHintListener {
    fun onUserLeaveHint()
}
