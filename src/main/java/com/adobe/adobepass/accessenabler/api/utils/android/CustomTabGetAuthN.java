/*
 * Handles the redirect intent that ends a custom-tab web flow. It marks the flow finished through
 * CustomTabManager's shared authenticated flag and hands follow-up work to a background thread. A
 * data URI ending in logout runs FlushEventsTask, one with the prefix tested below runs
 * ResetSessionTask, and anything else runs nothing. The activity finishes on every path in
 * onResume.
 */
package com.adobe.adobepass.accessenabler.api.utils.android;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import adobe.pass.core.FlushEventsTask;
import adobe.pass.core.ResetSessionTask;

import adobe.pass.core.AccessEnabler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * This activity receives the URLs intercepted from the web flows and starts the matching
 * logout or authentication task.
 */
public class CustomTabGetAuthN extends android.app.Activity {
    /**
     * Log tag is the fully qualified class name.
     */
    public final String logTag = com.adobe.adobepass.accessenabler.api.utils.android.CustomTabGetAuthN.class.getName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before any other step, so CustomTabManager.onDestroy treats the flow as completed
        // and skips its error report, even when no task runs below.
        com.adobe.adobepass.accessenabler.api.utils.android.CustomTabManager.authenticated.set(true);

        AccessEnabler ms_instance = AccessEnabler.getInstance(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Data URI as text, or null when the intent carries none.
        String data = (intent.getData() != null)?intent.getData().toString():null;
        Log.d(logTag, "Action: " + action);
        Log.d(logTag, "Type: " + type);
        Log.d(logTag, "Data: " + data);

        // With no data URI no task runs, but the activity still finishes.
        if (ms_instance != null && data != null) {
            // The logout test comes first, so a URI that both starts with the prefix and ends with
            // logout is handled as logout.
            if (data.endsWith("logout")) {
                Log.d(logTag, "Logout was called");
                FutureTask<?> flushPassEvents = new FutureTask<>(FlushEventsTask.INSTANCE);
                // Each task gets its own single-thread executor; shutdown right after execute lets
                // the queued task finish and then frees the thread, while onResume carries on
                // without waiting.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(flushPassEvents);
                executor.shutdown();
            } else if (data.startsWith("adobepass")) {
                Log.d(logTag, "Authentication was called");
                FutureTask<?> signalSessionReset = new FutureTask<>(ResetSessionTask.INSTANCE);
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(signalSessionReset);
                executor.shutdown();
            }
        }

        finish();
    }
}
