/*
 * Fetches the electronic programme guide for one day, offset from today, from the QuickPlay data
 * store API and turns its airings into ScheduleItem rows. getEpgItem asks getUTCFormattedDate for
 * that day's local midnight as a UTC timestamp and sends it with values from the app
 * configuration. It then keeps the airings of the first data entry that fall on the requested day
 * and have not yet ended, and maps each one to display text and a thumbnail. Every outcome is
 * wrapped in a ScheduleResponseWrapper whose last argument is 0 on success and 1 otherwise. The
 * private helpers convert between Date values and UTC ISO-8601 strings.
 */
package app.schedule

import app.account.RemoteLocalization
import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ApplicationBase
import app.util.toLocalDateTime
import com.solmenia.mobile.R
import com.solmenia.networking.model.quickplay.Airing
import com.solmenia.networking.model.quickplay.EpgListResponse
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.format.DateTimeFormatter
import app.schedule.items.ScheduleItem
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ScheduleRepository {

    /**
     * timezone is passed on as a day offset from today, not a zone. A missing tracking id, a
     * failed call (with its exception) or empty data all give isSuccess = false.
     */
    suspend fun getEpgItem(timezone: Int, appContext: ApplicationBase): ScheduleResponseWrapper {
        return if (appContext.configuration?.quickPlayApi?.xTrackingId != null) {
            val scheduleItem: Result<EpgListResponse> =
                QuickPlayApiHolder.INSTANCE.quickPlayDataStoreApi.getEpgList(
                    appContext.configuration?.quickPlayApi?.search?.reg ?: "",
                    "androidmobile",
                    appContext.configuration?.quickPlayApi?.xClientId ?: "",
                    getUTCFormattedDate(timezone),
                    qpAuth = null,
                    interactiveIdentifier = null
                )

            when (scheduleItem) {
                is Result.Success -> {

                    // Only the first entry's airing list is read below, and any further entries
                    // are ignored.
                    val dataSchedule = scheduleItem.data?.data
                    if (!dataSchedule.isNullOrEmpty()) {
                        // The request timestamp is parsed back into a Date, so localDateToday is
                        // the calendar day the request was made for, as converted by app.util's
                        // toLocalDateTime.
                        val todayDate = getUTCFormattedDate(timezone).toDate()
                        val localDateToday = todayDate.toLocalDateTime().toLocalDate()
                        // Formatting and then re-parsing the current time drops its milliseconds,
                        // so it compares at the same whole-second precision as the request
                        // timestamp.
                        val currentTime = Calendar.getInstance().time.formattedUTCDate.toDate().toLocalDateTime()

                        // Get Airing data
                        val airingData = dataSchedule.firstOrNull()?.airing

                        val scheduleItems = airingData?.let {
                            val airing = ArrayList<Airing>()

                            for (singleAiringData in airingData) {
                                val singleDataEndDate = singleAiringData.airingEndDate.toLocalDateTime()

                                // An airing is kept if it starts on the requested day and has not
                                // ended. For example, a show that started today at 06:00 and ended
                                // at 07:00 is dropped at 09:00, even though its start date
                                // matches. For a later day, currentTime lies before every airing,
                                // so each one starting that day passes.
                                val startDateBeforeEndDate = localDateToday.isEqual(
                                  singleAiringData.airingStartDate.toLocalDateTime().toLocalDate())
                                        && !singleDataEndDate.isBefore(currentTime)

                                // This case keeps a show that is on air now but started the day
                                // before, as long as it ends on the requested day.
                                val isOnAiring = singleAiringData.isOnAir
                                        && localDateToday.isEqual(singleDataEndDate.toLocalDate())
                                        && !singleDataEndDate.isBefore(currentTime)

                                if (startDateBeforeEndDate || isOnAiring) {
                                    airing.add(singleAiringData)
                                }
                            }

                            // Map the filtered data to a list of ScheduleItem
                            airing.map { data ->
                                val showTime = if (data.isOnAir) {
                                    RemoteLocalization.getLocalizedString(R.string.tvSchedule_onNow)
                                } else {
                                    // Start times are shown in 12-hour form, such as "9:05 PM".
                                    // Items that are on air show the localized "on now" label
                                    // instead.
                                    DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()).format(data.airingStartDate.toLocalDateTime()) ?: ""
                                }
                                val episodeName = data.fallbackTitle
                                val channelName = data.secondaryName
                                val title = data.leadName

                                // Get imageUrl from extraInfo matching 1440 and 1080
                                var imageUrl = data.program?.exIa?.find { it.h == "1440" && it.w == "1080" }
                                // If null look for imageUrl matching 1440 and 960
                                if (imageUrl == null) imageUrl = data.program?.exIa?.find { it.h == "1440" && it.w == "960" }
                                // If issue with getting imageUrl here, then get first from extrainfo
                                if (imageUrl == null && !data.program?.exIa.isNullOrEmpty()) imageUrl = data.program?.exIa?.firstOrNull()
                                // Then set image url
                                val thumbnail = imageUrl?.u ?: ""

                                // The arguments are positional, so this order must match
                                // ScheduleItem's constructor.
                                ScheduleItem(showTime, episodeName, channelName, title, thumbnail, data.isOnAir, data.isLive)
                            }.toList()
                        }

                        // Return the list of schedule items
                        ScheduleResponseWrapper(scheduleItems, true, null, 0)
                    } else {
                        ScheduleResponseWrapper(null, false, null, 1)
                    }
                }
                is Result.Failure -> ScheduleResponseWrapper(null, false, scheduleItem.exception, 1)
                else -> ScheduleResponseWrapper(null, false, null, 1)
            }
        } else {
            ScheduleResponseWrapper(null, false, null, 1)
        }
    }
}

/**
 * Start of the day at the given offset from today, formatted in UTC
 */
private fun getUTCFormattedDate(dayOffset: Int): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, dayOffset)
    // This formatter uses the default time zone, so parsing the date-only string gives local
    // midnight.
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Drop the time of day
    val afterRemovingTime = dayFormat.parse(dayFormat.format(calendar.time))
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(afterRemovingTime)
}

private val Date.formattedUTCDate: String
    get() {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(this)
    }

/**
 * The string must carry an offset (here the literal Z), because Instant.from fails on a date-time
 * without a zone or offset.
 */
private fun String.toDate(): Date =
    Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(this)))
