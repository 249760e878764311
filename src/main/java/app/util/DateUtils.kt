package app.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatting for the watch screen, its rows and the player: device locale, device time zone
 * unless one is given.
 */
object DateUtils {
    /** For example "MMMM dd, yyyy" gives "March 05, 2024". */
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatInTimeZone(date: Date, timeZone: TimeZone, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }.format(date)

    /** A time of day as the schedule rows show it, for example "7:05 PM". */
    @JvmStatic
    fun formatTime(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))
}
