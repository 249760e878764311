/*
 * Handles two broadcast actions about the shared global database. An election request passes its
 * URI extra to GlobalDatabaseHelper to record. An inquiry looks up the current URI and returns it
 * as the broadcast result data with RESULT_OK.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;


/**
 * A BroadcastReceiver that answers to various requests related to the global storage, implemented through a ContentProvider.
 * These requests include inquiring or defining the global database URIs.
 */
public class GlobalStorageBroadcastRequestReceiver extends BroadcastReceiver {
	public static final String a = GlobalStorageBroadcastRequestReceiver.class.getName();

	@Override
	public final void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();

		// Intents with no action, or with any action other than these two, are ignored.
		if (action != null) {
			if (action.equals("com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_ELECTION")) {
				Log.d(a, "BROADCAST REQUEST RECEIVED -> GLOBAL_DATABASE_URI_ELECTION_ACTION");

				// The extra may be absent, in which case null is passed on to the helper
				// unchanged.
				final String globalDatabaseUri = intent.getStringExtra("globalDatabaseUriKey");
				GlobalDatabaseHelper.electGlobalDatabaseUri(context, globalDatabaseUri);
			} else if (action.equals("com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_INQUIRY")) {
				Log.d(a, "BROADCAST REQUEST RECEIVED -> GLOBAL_DATABASE_URI_INQUIRY_ACTION");

				final Uri uri = GlobalDatabaseHelper.getGlobalDatabaseUri(context);
				// When no URI is known, the result is left untouched, so the sender sees whatever
				// code and data the broadcast already carried; results reach only senders of
				// ordered broadcasts.
				if (uri != null) {
					setResult(Activity.RESULT_OK, uri.toString(), null);
				}
			}
		}
	}
}
