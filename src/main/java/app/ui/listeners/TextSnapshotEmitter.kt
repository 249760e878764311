package app.ui.listeners

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the EditText's current text once, as a String, to the given collector.
 */
internal class TextSnapshotEmitter(private val editText: EditText) {
    suspend fun emit(emitter: FlowCollector<String>) {
        val contents = editText.text.toString()
        emitter.emit(contents)
    }
}
