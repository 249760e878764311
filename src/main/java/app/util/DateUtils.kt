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

    /**
     * Reads a UTC time in the pattern and writes it again in the device time zone; "" when it
     * does not parse.
     */
    @JvmStatic
    fun convertDate(date: String, pattern: String): String = try {
        val utc = SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val parsed = utc.parse(date)
        if (parsed == null) "" else formatInTimeZone(parsed, TimeZone.getDefault(), pattern)
    } catch (e: Exception) {
        ""
    }

    /** The date the text gives in the pattern, in the device time zone; null when it does not parse. */
    @JvmStatic
    fun parseDate(date: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
    } catch (e: Exception) {
        null
    }
}
