package app.player

import app.account.ScheduleRepository
import app.base.ApplicationBase
import com.solmenia.networking.model.quickplay.Airing
import java.util.Date

class ScheduleMonitor {
    var refreshIntervalMillis: Long = 120_000L

    suspend fun check(context: ApplicationBase): Pair<Long, Airing?> {
        val scheduledItem = ScheduleRepository.getEpgItem(context, null)
        scheduledItem?.let { airing ->
            val remainingTime = airing.airingEndDate.time - Date().time
            // Check for API updates 1 minute after the event was scheduled to end so we can check
            // for schedule changes.
            refreshIntervalMillis =
                if (remainingTime < 0) {
                    // Already ended: retry in 120000 ms. Ending in 5 minutes: 300000 + 60000 =
                    // 360000 ms.
                    2 * 60 * 1000L
                } else {
                    remainingTime + 1 * 60 * 1000L
                }
            return Pair(refreshIntervalMillis, scheduledItem)
        }
        // With no scheduled item the last interval is kept, which starts at 120000 ms.
        return Pair(refreshIntervalMillis, null)
    }
}
