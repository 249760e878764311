/*
 * Stateless helpers for subscription screens, reached through INSTANCE. getPrice picks the monthly
 * price to show. It prefers plan details cached as JSON in shared preferences and falls back to
 * promo pricing in the app configuration when that cache, or a price in it, is missing. The other
 * methods parse and format date strings, converting between UTC and the device time zone, and
 * render a millisecond duration as a clock-style string.
 */
package app.subscription;

import app.account.SharedPrefsProvider;
import app.account.LocalizationPrefsProvider;
import kotlin.LazyKt;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;


import app.api.ApiClient;
import app.base.ApplicationBase;

import com.solmenia.networking.model.subscription.SubscriptionDetails;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.PromoPricing;
import com.solmenia.networking.model.yestv.SubscriptionScreens;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Lazy;

public final class SubscriptionHelper {

    public static final SubscriptionHelper INSTANCE = new SubscriptionHelper();

    // Returns the promo price when a promo applies, otherwise the regular monthly price.
    public final Double getPrice(ApplicationBase applicationBase) {
        // Promo flag. It stays true only when cached details carry a non-empty offerId, or, when
        // there are no cached details, when the configuration's promoPricing.monthly is true.
        boolean z = true;
        Lazy lazyPreferences = LazyKt.lazy(new SharedPrefsProvider(applicationBase));
        LazyKt.lazy(new LocalizationPrefsProvider(applicationBase));
        SharedPreferences value = (SharedPreferences) ((Lazy) lazyPreferences).getValue();
        // If no value is stored, this gives null and parsing is skipped, so every later lookup
        // goes to the configuration.
        String string = value.getString("MONTHLY_PLAN_DETAILS", (String) null);
        SubscriptionDetails subscriptionDetails;
        try {
            // An IOException from parsing the stored JSON is rethrown unchecked, so a bad cached
            // value makes getPrice throw instead of falling back.
            subscriptionDetails = string == null ? null : (SubscriptionDetails) ApiClient.gson.adapter(SubscriptionDetails.class).fromJson(string);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // When cached details are present, the configuration is not consulted for the flag, even
        // if they lack an offerId.
        if (subscriptionDetails != null) {
            CharSequence str = subscriptionDetails.offerId;
            if (str == null || str.length() == 0) {
                z = false;
            }
        } else {
            // A missing configuration, subscriptionScreens or promoPricing clears the flag.
            Configuration configuration = applicationBase.configuration;
            if (configuration != null) {
                SubscriptionScreens subscriptionScreens = configuration.subscriptionScreens;
                if (subscriptionScreens != null) {
                    PromoPricing promoPricing = subscriptionScreens.promoPricing;
                    if (promoPricing != null) {
                        z = promoPricing.monthly;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        // Regular price is micros divided by 1,000,000; for example, 4990000 gives 4.99. Without
        // cached details or priceAmountMicros it uses monthlyRegular, and it is null if any link
        // in the configuration chain is missing.
        Double valueOf = (subscriptionDetails == null || subscriptionDetails.priceAmountMicros == null) ? applicationBase.configuration == null ? null : applicationBase.configuration.subscriptionScreens == null ? null : applicationBase.configuration.subscriptionScreens.promoPricing != null ? Double.valueOf(applicationBase.configuration.subscriptionScreens.promoPricing.monthlyRegular) : null : Double.valueOf(((double) subscriptionDetails.priceAmountMicros.longValue()) / ((double) 1000000));
        // The promo price follows the same rule, taken from offerPriceAmountMicros or else from
        // monthlyPromo.
        Double valueOf2 = (subscriptionDetails == null || subscriptionDetails.offerPriceAmountMicros == null) ? applicationBase.configuration == null ? null : applicationBase.configuration.subscriptionScreens == null ? null : applicationBase.configuration.subscriptionScreens.promoPricing != null ? Double.valueOf(applicationBase.configuration.subscriptionScreens.promoPricing.monthlyPromo) : null : Double.valueOf(((double) subscriptionDetails.offerPriceAmountMicros.longValue()) / ((double) 1000000));
        // Either choice may be null, so callers must handle a null price.
        return z ? valueOf2 : valueOf;
    }

    /**
     * Reads a timestamp without a zone as UTC and returns it with a literal Z appended. parse
     * stops after the seconds, so trailing text such as fractions is ignored. A parse failure
     * prints its stack trace and yields an empty string.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final String toUtcTimestamp(String str) {
        String str2;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat.parse(str);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            str2 = simpleDateFormat2.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            str2 = "";
        }
        return str2;
    }

    // Parses a UTC date with the given pattern and formats it in the default time zone.
    @SuppressLint({"SimpleDateFormat"})
    public final String reformatDate(String str, String str2) {
        String str3;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat.parse(str);
            // One formatter serves both steps. Switching its zone after parsing moves the same
            // instant into the default zone, and it is written back in the same pattern. A parse
            // failure yields an empty string.
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            str3 = simpleDateFormat.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            str3 = "";
        }
        return str3;
    }

    /**
     * Hours appear only when nonzero and are not padded; minutes and seconds are always two
     * digits. For example, 3723000 ms is 3723 s: that is 1 hour, then 62 minus 60 gives 02 minutes
     * and 3723 minus 3720 gives 03 seconds, so the result is 1:02:03. An input of 65000 ms gives
     * 01:05. Sub-second parts are dropped by the conversion to seconds.
     */
    public final String formatDuration(long j) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(j);
        StringBuilder sb = new StringBuilder();
        long hours = TimeUnit.SECONDS.toHours(seconds);
        if (hours > 0) {
            sb.append(hours);
            sb.append(":");
        }
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        String str = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes - TimeUnit.HOURS.toMinutes(hours))}, 1));
        StringBuilder sb2 = sb.append(str).append(":");
        String str2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds - TimeUnit.MINUTES.toSeconds(minutes))}, 1));
        String sb3 = sb2.append(str2).toString();
        return sb3;
    }

    /**
     * Unlike the other parsers, this keeps the formatter's default time zone. It returns null
     * rather than throwing when the text does not match the pattern.
     */
    @SuppressLint({"SimpleDateFormat"})
    public final Date parseDate(String str, String str2) {
        try {
            return new SimpleDateFormat(str2, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }
}
