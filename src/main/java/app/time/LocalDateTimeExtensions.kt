package app.time

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The date-time in the device's time zone as a Date. */
fun LocalDateTime.toDate(): Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())
