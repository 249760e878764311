/*
 * Holds the account web view's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires a non-null "url" string and takes "title" as it is, possibly null.
 */
package com.solmenia.mobile.ui.main.account.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the account web view (AccountWebviewFragmentAction): an optional title
 * and a required url.
 */
public final class AccountWebviewFragmentArgs implements NavArgs {
    /**
     * A single shared instance through which callers reach fromBundle.
     */
    public static final Companion companion = new Companion();
    public final String title;
    public final String url;

    public AccountWebviewFragmentArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static final class Companion {
        public final AccountWebviewFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader the bundle unpacks its values with, before any key is read.
            bundle.setClassLoader(AccountWebviewFragmentArgs.class.getClassLoader());
            // A missing key and a key mapped to null fail with different messages, but both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
            String url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            // Title is not checked: an absent or null "title" gives a null title.
            return new AccountWebviewFragmentArgs(bundle.getString("title"), url);
        }
    }
}
