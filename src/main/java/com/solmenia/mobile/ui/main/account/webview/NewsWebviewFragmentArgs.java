/*
 * Holds the two navigation arguments of the news web view, a required non-null url and an optional
 * fromMain flag, and parses them from a Bundle. Equality, hashing and toString all use both
 * fields, for example NewsWebviewFragmentArgs(url=x, fromMain=true).
 */
package com.solmenia.mobile.ui.main.account.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NewsWebviewFragmentArgs implements NavArgs {
    public static final Companion companion = new Companion();
    public final String url;
    public final boolean fromMain;

    public NewsWebviewFragmentArgs(String url, boolean fromMain) {
        this.url = url;
        this.fromMain = fromMain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsWebviewFragmentArgs)) {
            return false;
        } else {
            NewsWebviewFragmentArgs args = (NewsWebviewFragmentArgs) other;
            // Equal when the urls match by value and the fromMain flags are the same.
            return !Intrinsics.areEqual(this.url, args.url) ? false : this.fromMain == args.fromMain;
        }
    }

    @Override
    public final int hashCode() {
        // For url "a" (hash 97) and fromMain true the result is 97 * 31 + 1 = 3008, and with
        // fromMain false it would be 3007.
        return (this.url.hashCode() * 31) + (this.fromMain ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NewsWebviewFragmentArgs(url=").append(this.url).append(", fromMain=")
                .append(this.fromMain).append(')').toString();
    }

    public static final NewsWebviewFragmentArgs fromBundle(Bundle bundle) {
        // Delegates to the companion so callers can parse without referring to it.
        return companion.fromBundle2(bundle);
    }

    /**
     * Creates instances from a navigation bundle.
     */
    public static final class Companion {

        /**
         * From bundle function.
         *
         * @param bundle The bundle.
         * @return The class instance.
         */
        public final NewsWebviewFragmentArgs fromBundle2(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(NewsWebviewFragmentArgs.class.getClassLoader());
            String url;
            if (bundle.containsKey("url")) {
                url = bundle.getString("url");
                // A url key present with a null value is rejected here, and a missing key is
                // rejected below. fromMain falls back to false when absent, so a bundle holding
                // only url yields fromMain false.
                if (url == null) {
                    throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                }

                boolean fromMain;
                if (bundle.containsKey("fromMain")) {
                    fromMain = bundle.getBoolean("fromMain");
                } else {
                    fromMain = false;
                }

                return new NewsWebviewFragmentArgs(url, fromMain);
            } else {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
