/*
 * Formats the current date, shifted by a signed number of days, with a pattern the caller
 * supplies, in the default locale.
 */
package app.schedule;

import java.util.Calendar;
import java.util.Date;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class DateFormatter {
    public final String formatDateOffset(int offsetDays, String pattern) {
        Calendar instance = Calendar.getInstance();
        // field 6 is Calendar.DAY_OF_YEAR; dots are stripped from the formatted date
        instance.add(6, offsetDays);
        Date time = instance.getTime();
        // Every dot is removed, including literal separators in the pattern, so "dd.MM" yields
        // four digits. A new formatter is built on each call, so no SimpleDateFormat instance is
        // shared between threads.
        return StringsKt.replace(new SimpleDateFormat(pattern, Locale.getDefault()).format(time), ".", "", false);
    }
}
