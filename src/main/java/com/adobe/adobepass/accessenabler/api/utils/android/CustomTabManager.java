/*
 * Activity that opens an authentication URL in a custom tab and ends itself when the user returns.
 * launchFromState reads authStarted and authRequest from saved state or launch extras and builds
 * the tab intent. The first onResume with authStarted true clears the flag and opens the URL; a
 * later onResume finishes the activity. On destroy, unless CustomTabGetAuthN has set the shared
 * authenticated flag, it reports an unauthenticated status, and the flag is reset either way.
 */
package com.adobe.adobepass.accessenabler.api.utils.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import adobe.pass.core.AccessEnabler;

import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabManager extends android.app.Activity {
    public CustomTabsIntent.Builder tabBuilder;
    public CustomTabsIntent customTabsIntent;
    public String authRequest;
    public AtomicBoolean authStarted;
    /**
     * Static, so it is shared with CustomTabGetAuthN, which sets it to true; it is cleared each
     * time this activity is destroyed.
     */
    public static AtomicBoolean authenticated = new AtomicBoolean(false);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("CustomTabManager", " Activity was created");
        // Saved state takes priority over the launching intent's extras when the activity is
        // recreated.
        launchFromState(savedInstanceState != null?savedInstanceState:getIntent().getExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The redirect activity did not mark the flow as finished
        if (!authenticated.getAndSet(false)) {
            // Reports status 0 with the message shown.
            AccessEnabler.getInstance(this).setAuthenticationStatus(0,"User Not Authenticated Error");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("CustomTabManager", "onResume");
        // compareAndSet lets the URL open only once; returning from the tab finds the flag false
        // and finishes.
        if (authStarted.compareAndSet(true, false)) {
            // With no authRequest nothing opens, and the next resume finishes the activity.
            if (authRequest != null) {
                customTabsIntent.launchUrl(this, Uri.parse(authRequest));
            }
        } else {
            finish();
        }
    }

    public final void launchFromState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Log.d("CustomTabManager", "No stored state - unable to handle response");
            finish();
            return;
        }

        authStarted = new AtomicBoolean(savedInstanceState.getBoolean("authStarted"));
        authRequest = savedInstanceState.getString("authRequest");
        Log.d("CustomTabManager", new StringBuilder("received URL : ").append(authRequest).toString());
        tabBuilder = new CustomTabsIntent.Builder();
        tabBuilder.setUrlBarHidingEnabled(true);
        customTabsIntent = tabBuilder.build();
        // NO_HISTORY keeps the tab out of the history stack; SINGLE_TOP and CLEAR_TOP reuse an
        // existing instance instead of stacking a new one.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Despite the log text, the URL is not opened here; onResume does that.
        Log.d("CustomTabManager", "URL launched");
    }
}
