/*
 * Runs a ping-and-timeout cycle on the main looper against the bridge. After a ready broadcast it
 * waits 5 seconds, then sends a keep-alive event as an app message and arms a reply timeout. Each
 * keepalive reply resets the retry budget and schedules the next ping 30 seconds later. Each
 * missed reply is reported as an error broadcast, and once the retries run out a final error is
 * sent and pinging stops.
 */
package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import tv.ixlelor.easelivesdk.model.ErrorInfo;

import ixlelor.player.IxleLorEvent;

import java.util.Objects;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;

/**
* Sends keep alive messages to the bridge.
* 
* Starts receiving the "ixlelor.bridge.ready" and 
* "ixlelor.bridge.keepalive" broadcasts upon construction and
* reports an error when the bridge stops answering.
*/
public final class KeepAliveMonitor {

    public Context context;
    public final BroadcastReceiver receiver;
    public final Handler handler;
    /**
     * Reset to 3 by every keepalive broadcast. Timeouts at 3, 2 and 1 each report a retry and
     * decrement, so the fourth consecutive timeout, at 0, gives the final error.
     */
    public int retriesLeft = 3;

    public KeepAliveMonitor(Context context) {
        this.context = context;
        
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                String action = (intent.getAction() != null) ? intent.getAction() : "";
                switch (action) {
                case "ixlelor.bridge.ready":
                    // This message carries arg1 0, so the ping it triggers uses the default
                    // 30-second reply window.
                    handler.sendEmptyMessageDelayed(1, 5000);
                    break;
                case "ixlelor.bridge.keepalive":
                    retriesLeft = 3;
                    // Clearing both pending messages first keeps a single ping cycle alive, so the
                    // pending timeout cannot fire after a reply.
                    cancelTimers();
                    handler.sendEmptyMessageDelayed(1, 30000);
                    break;
                }
            }
        };
    
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ixlelor.bridge.ready");
        intentFilter.addAction("ixlelor.bridge.keepalive");
        BroadcastHelper.registerReceiver(context, this.receiver, intentFilter);
        
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // Reply window in milliseconds, taken from arg1. An empty message has arg1 0,
                    // so it falls back to 30000.
                    int delay = msg.arg1;
                    if (delay <= 0) {
                        delay = 30000;
                    }
                    
                    // Arms the reply timeout; a keepalive broadcast cancels it through
                    // cancelTimers.
                    handler.sendEmptyMessageDelayed(2, delay);
                    
                    Intent intent = new Intent("ixlelor.app.message");
                    String message = "{\"event\":\"" + IxleLorEvent.APP_KEEPALIVE + "\"}";
                    intent.putExtra("jsonString", message);
                    BroadcastHelper.sendBroadcast(context, intent);
                }
                else if (msg.what == 2) {
                    // Retries exhausted: the final error is reported and nothing else is
                    // scheduled, so only a new ready or keepalive broadcast restarts the cycle.
                    if (retriesLeft == 0) {
                        reportError(KeepAliveMonitor.this, new ErrorInfo(100, 200, 301, "Bridge not working"));
                    }
                    else {
                        reportError(KeepAliveMonitor.this, new ErrorInfo(101, 200, 301, "Bridge didn't receive keep alive, retrying"));
                        retriesLeft--;
                        
                        // Re-pings after 2 ms with an explicit 30000 ms reply window.
                        Message initialMessage = new Message();
                        initialMessage.what = 1;
                        initialMessage.arg1 = 30000;
                        handler.sendMessageDelayed(initialMessage, 2);
                    }
                }
            }
        };
    }

    public static void reportError(KeepAliveMonitor monitor, ErrorInfo error) {
        // Throws NullPointerException for a null monitor before anything is sent.
        Objects.requireNonNull(monitor);
        Intent intent = new Intent("ixlelor.bridge.error");
        intent.putExtra("error", error);
        BroadcastHelper.sendBroadcast(monitor.context, intent);
    }
    
    // Cancels both pending timers
    public final void cancelTimers() {
        this.handler.removeMessages(1);
        this.handler.removeMessages(2);
    }
    
}
