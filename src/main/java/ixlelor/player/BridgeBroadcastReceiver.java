/*
 * Routes intents from the bridge, player and view to the IxleLorPlayer passed in. Focus-exit
 * requests move Android focus out of the web view. The three error actions are forwarded through
 * postError. A config intent builds the events and app URLs. The app-ready and app-focus actions
 * are re-emitted as a public broadcast and as a bridge event. Every branch reads fields of that
 * one player, so its bridgeView and controller must still be set when a matching intent arrives.
 */
package ixlelor.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import tv.ixlelor.easelivesdk.model.AppConfig;
import tv.ixlelor.easelivesdk.model.ErrorInfo;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.UrlUtils;

/**
 * BroadcastReceiver implementation to receive messages from the bridge
 */
public final class BridgeBroadcastReceiver extends BroadcastReceiver {
    public final IxleLorPlayer player;

    public BridgeBroadcastReceiver(IxleLorPlayer player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action becomes the empty string because switching on a null String throws; the
        // empty string matches no case, so the intent is ignored, as is any other action without a
        // case.
        String action = "";
        if (intent.getAction() != null) {
            action = intent.getAction();
        }
        switch (action) {
            case "ixlelor.app.unfocus":
                // Down is the default when the direction extra is missing or empty, so an unfocus
                // intent with no extra searches below the web view.
                int direction = View.FOCUS_DOWN;
                String dirTo = intent.getStringExtra("direction");
                if (!TextUtils.isEmpty(dirTo)) {
                    switch (dirTo) {
                        case "up":
                            direction = View.FOCUS_UP;
                            break;
                        case "down":
                            direction = View.FOCUS_DOWN;
                            break;
                        case "left":
                            direction = View.FOCUS_LEFT;
                            break;
                        case "right":
                            direction = View.FOCUS_RIGHT;
                            break;
                        default:
                            // Unknown direction
                            direction = -1;
                            break;
                    }
                }
                // The value -1 skips the search. focusSearch returns the nearest focusable view in
                // that direction from the web view, or null at the edge, in which case focus stays
                // where it is.
                View newFocus = direction == -1 ? null : player.bridgeView.webView.focusSearch(direction);
                if (newFocus != null) newFocus.requestFocus(direction);
                break;
            case "ixlelor.bridge.error":
            case "ixlelor.player.error":
            case "ixlelor.view.error":
                // Errors from all three sources are re-broadcast as a single "ixlelor.error".
                ErrorInfo error = null;
                // Any exception while reading the parcelable or posting the error is logged and
                // swallowed, so one malformed intent cannot crash the receiver.
                try {
                    if (intent.hasExtra("error")) {
                        error = intent.getParcelableExtra("error");
                    }
                    if (error != null) {
                        // Errors of category 100 also stop the keep-alive timers before the error
                        // is re-broadcast.
                        if (error.category == 100) {
                            player.stateMachine.cancelTimers();
                        }
                        player.postError(error);
                    }
                } catch (Exception e) {
                    Log.e(player.logTag, "onReceive", e);
                }
                break;
            case "ixlelor.bridge.config":
                AppConfig config = intent.getParcelableExtra("config");
                // The events URL is built first and passed to the listener; a null result or a
                // missing listener skips the callback.
                String requestUrl = UrlUtils.buildUrl(
                        config.events.url,
                        config.events.parameters,
                        false
                );
                if (requestUrl != null && player.eventListener != null) {
                    player.eventListener.onConfigUrl(requestUrl);
                }
                // The app URL goes through setStreamUrl, which cancels keep-alive timers, resets
                // retries to 3 and reloads the web view.
                String url = UrlUtils.buildUrl(
                        config.app.url,
                        config.app.parameters,
                        false
                );
                if (url != null) {
                    player.setStreamUrl(url);
                }
                break;
            case "ixlelor.bridge.app.ready":
                // Translates the bridge's app-ready signal into the public "ixlelor.ready"
                // broadcast.
                BroadcastHelper.sendBroadcast(player.context, new Intent("ixlelor.ready"));
                break;
            case "ixlelor.app.focus":
                String dir = intent.getStringExtra("direction");
                // The direction is forwarded as an app.focus event with a one-field JSON body,
                // e.g. "left" gives {"direction":"left"}.
                player.controller.sendEvent(IxleLorEvent.APP_FOCUS.toString(),
                        "{\"direction\":\"" + dir + "\"}");
                break;
        }
    }
}
