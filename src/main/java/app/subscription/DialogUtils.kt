package app.subscription

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialogs: a message with an OK button, a message with one button, and a message
 * with a positive and a negative button. Each callback runs when its button is pressed.
 */
object DialogUtils {

    /** Title, message and an OK button; the action (if any) runs on OK. */
    @JvmStatic
    @JvmOverloads
    fun showDialog(context: Context, title: String, message: String, action: (() -> Unit)? = null) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> action?.invoke() }
            .show()
    }

    /** One button; cancelling the dialog counts as the negative answer. */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnText: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnText) { _, _ -> positiveCallback() }
            .setOnCancelListener { negativeCallback() }
            .show()
    }

    /** A positive and a negative button; the dialog cannot be cancelled without an answer. */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnText: String,
        negativeBtnText: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveBtnText) { _, _ -> positiveCallback() }
            .setNegativeButton(negativeBtnText) { _, _ -> negativeCallback() }
            .show()
    }

    /** A message without a title, with a positive and a negative button. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        message: String,
        positiveBtnText: String,
        negativeBtnText: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit,
    ) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveBtnText) { _, _ -> positiveCallback() }
            .setNegativeButton(negativeBtnText) { _, _ -> negativeCallback() }
            .show()
    }
}
