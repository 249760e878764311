package timeutil;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date conversion that Airing calls; the same conversion as AnalyticsTracker.toLocalDateTime.
 */
public final class DateTimeUtils {
    public static LocalDateTime toLocalDateTime(Date date) {
        // Uses the device's current default zone.
        return LocalDateTime.ofInstant(date.toInstant(), TimeZone.getDefault().toZoneId());
    }
}
