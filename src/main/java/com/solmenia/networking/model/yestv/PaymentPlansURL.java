/*
 * Immutable pair of two strings, URL and display. PaymentPlansURLJsonAdapter reads and writes it
 * and requires both strings. equals and hashCode cover both fields.
 */
package com.solmenia.networking.model.yestv;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PaymentPlansURL {
    public final String URL;
    public final String display;

    @Override
    public final String toString() {
        return new StringBuilder("PaymentPlansURL(URL=").append(URL).append(", display=").append(display).append(')').toString();
    }

    public PaymentPlansURL(String URL, String display) {
        this.URL = URL;
        this.display = display;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentPlansURL)) {
            return false;
        }
        PaymentPlansURL url = (PaymentPlansURL) o;
        // areEqual is a null-safe comparison, so equals also handles instances built directly with
        // null strings.
        if (!Intrinsics.areEqual(URL, url.URL)) {
            return false;
        }
        if (!Intrinsics.areEqual(display, url.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the URL hash*31 plus the display hash. Both must be non-null, as the adapter
        // guarantees for values it reads.
        int result = URL.hashCode() * 31;
        return display.hashCode() + result;
    }
}
