package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the EditText's full text into a producer scope after every change, and removes its watcher
 * when the scope closes.
 */
internal class TextChangesCollector(private val editText: EditText) {
    suspend fun collect(scope: ProducerScope<String>) {
        checkMainThread()
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // trySend does not suspend, so if the channel cannot take the value it is dropped
                // and the text callback is not blocked.
                scope.trySend(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No op.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No op.
            }
        }

        editText.addTextChangedListener(watcher)
        // awaitClose suspends until the scope is closed or cancelled, so the watcher stays
        // attached exactly as long as collection runs.
        scope.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
