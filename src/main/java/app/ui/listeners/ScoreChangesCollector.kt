package app.ui.listeners

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Feeds scores from the view's single listener slot into a producer scope, and clears that slot
 * when the scope closes.
 */
internal class ScoreChangesCollector(private val view: ScoreView) {
    suspend fun collect(scope: ProducerScope<Double>) {
        checkMainThread()
        val listener = ScoreSelectedListener { score ->
            scope.trySend(score)
        }

        view.scoreSelectedListener = listener
        scope.awaitClose { view.scoreSelectedListener = null }
    }
}
