package app.util

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * The date as a local date-time in the device's time zone.
 */
fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

/**
 * The local date-time as a Date, read in the device's time zone (the inverse of toLocalDateTime).
 */
fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())
