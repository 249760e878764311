// Stand-in for the inquiry answer receiver of the Adobe Pass AccessEnabler SDK, which is not
// served: another app's answer names its global database, which this app then uses.
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class InquiryResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String uri = getResultData();
        Log.d("InquiryResultReceiver", "GLOBAL_DATABASE_URI_INQUIRY answered: " + uri);
        GlobalDatabaseHelper.electGlobalDatabaseUri(context, uri);
    }
}
