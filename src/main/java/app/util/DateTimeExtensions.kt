package app.util

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * The date as a local date-time in the device's time zone.
 */
fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())
