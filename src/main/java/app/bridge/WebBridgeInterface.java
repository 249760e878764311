/*
 * Parses JSON messages sent from page JavaScript, looks up the "event" name among the known
 * events, and turns each message into one outcome: a direct plugin call, a started activity, an
 * error report, or a broadcast Intent whose action and extras carry the metadata. Names with no
 * dedicated case are forwarded whole as raw JSON. The handler must be a WebViewBridgePlugin,
 * because send casts it and uses that plugin's context, flags and helpers. Every exception inside
 * the main try, whether a JSON, number or missing-metadata failure, becomes a single error report
 * carrying the exception message.
 */
package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.JavascriptInterface;

import tv.ixlelor.easelivesdk.model.AppConfig;
import tv.ixlelor.easelivesdk.model.ErrorInfo;
import app.player.state.PlayerState2;
import tv.ixlelor.easelivesdk.model.PlayerTracks;

import ixlelor.player.IxleLorEvent;
import tv.ixlelor.easelivesdk.util.BroadcastHelper;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class acts as indirection between javascript in web page and
 * native bridge interface
 */
public final class WebBridgeInterface {

    /**
     * Cast to WebViewBridgePlugin at the start of send, before the try block, so any other
     * implementation makes send throw ClassCastException back to the JavaScript caller.
     */
    public final BridgePlugin handler;
    /**
     * Not used by send, which broadcasts and starts activities through the plugin's context
     * instead.
     */
    public final Context context;

    public WebBridgeInterface(Context context, BridgePlugin handler) {
        this.handler = handler;
        this.context = context;
    }

    /**
     * This method is invoked from javascript when an event occurs in the web page
     *
     * @param message JSON with an event name and optional metadata
     */
    @JavascriptInterface
    public void send(String message) {
        // message can be either known enum from IxleLorEvent
        // or custom message
        WebViewBridgePlugin plugin = (WebViewBridgePlugin) handler;
        try {
            // Starts with no action. It is broadcast at the end only if some branch set an action,
            // so a branch that skips setAction sends nothing and reports nothing.
            Intent broadcastIntent = new Intent();
            JSONObject jsonObject = new JSONObject(message);
            // getString coerces a nested JSON object to its text, so metadata works whether it
            // arrives as an object or as a JSON-encoded string. A value that is not valid JSON
            // throws and is reported by the outer catch.
            JSONObject metaData = jsonObject.has("metadata") ? new JSONObject(jsonObject.getString("metadata")) : null;
            String eventKey = jsonObject.has("event") ? jsonObject.getString("event") : "";
            IxleLorEvent event = null;
            boolean userCustomData = false;
            // When set, this error is reported and send returns before anything is broadcast.
            ErrorInfo errorInfo = null;

            try {
                // An unrecognised name that makes fromEventName throw IllegalArgumentException
                // leaves event null, which routes the message to raw forwarding below.
                event = IxleLorEvent.fromEventName(eventKey);
            } catch (IllegalArgumentException e) {
            }

            if (event != null) {
                switch (event) {
                    case BRIDGE_READY:
                        plugin.onBridgeReady();
                        // Returns at once: no broadcast and no error check for this event.
                        return;
                    case APP_UNFOCUS:
                        broadcastIntent.setAction("ixlelor.app.unfocus");
                        if (metaData != null && metaData.has("direction")) {
                            broadcastIntent.putExtra("direction", metaData.getString("direction"));
                        }
                        break;
                    case APP_READY:
                        broadcastIntent.setAction("ixlelor.bridge.app.ready");
                        // Calls onBridgeReady only while the plugin is not yet ready, so a
                        // repeated APP_READY does not call it twice. The broadcast is sent either
                        // way.
                        if (!plugin.ready) {
                            plugin.onBridgeReady();
                        }
                        break;
                    case APP_STATUS:
                        broadcastIntent.setAction("ixlelor.bridge.app.status");
                        // Unlike most cases there is no key guard here. A missing status or
                        // missing metadata throws, and the outer catch reports it instead of
                        // broadcasting.
                        broadcastIntent.putExtra("status", metaData.getString("status"));
                        break;
                    case APP_LOADING:
                        broadcastIntent.setAction("ixlelor.bridge.app.loading");
                        break;
                    case APP_KEEPALIVE:
                        broadcastIntent.setAction("ixlelor.bridge.keepalive");
                        break;
                    case PLAYER_TIME:
                        // When the key is absent the action stays unset, so the event is dropped
                        // silently rather than reported.
                        if (plugin.hasMetadataKey("timecode", metaData)) {
                            broadcastIntent.setAction("ixlelor.bridge.time");
                            broadcastIntent.putExtra("timecode", metaData.getLong("timecode"));
                        }
                        break;
                    case PLAYER_SPEED:
                        if (plugin.hasMetadataKey("speed", metaData)) {
                            // Parsed from the string form, so both 1.5 and "1.5" give 1.5f. A
                            // non-numeric value throws NumberFormatException and is reported by
                            // the outer catch.
                            float speed = Float.parseFloat(metaData.getString("speed"));
                            broadcastIntent.setAction("ixlelor.bridge.speed");
                            broadcastIntent.putExtra("speed", speed);
                        }
                        break;
                    case APP_CONFIG:
                        broadcastIntent.setAction("ixlelor.bridge.config");
                        Parcelable config = AppConfig.fromJson(metaData);
                        broadcastIntent.putExtra("config", config);
                        break;
                    case PLAYER_STATE:
                        if (plugin.hasMetadataKey("state", metaData)) {
                            String state = metaData.getString("state");
                            // A name PlayerState2 does not recognise becomes an error report. A
                            // recognised one is broadcast as the original string, not as the enum
                            // value.
                            PlayerState2 realState = PlayerState2.fromName(state);
                            if (realState == null) {
                                errorInfo = new ErrorInfo(101, 203, 301, "Invalid player state: " + state);
                            } else {
                                broadcastIntent.setAction("ixlelor.bridge.state");
                                broadcastIntent.putExtra("state", state);
                            }
                        }
                        break;
                    case APP_LANGUAGE:
                        if (plugin.hasMetadataKey("language", metaData)) {
                            broadcastIntent.setAction("ixlelor.bridge.language");
                            broadcastIntent.putExtra("language", metaData.getString("language"));
                            // Converts the JSON array into a String[] so it fits an Intent extra.
                            // For example, ["en","fi"] becomes a two-element array in the same
                            // order.
                            if (metaData.has("available")) {
                                JSONArray availableJson = metaData.getJSONArray("available");
                                String[] available = new String[availableJson.length()];
                                for (int i = 0; i < availableJson.length(); i++) {
                                    available[i] = availableJson.getString(i);
                                }
                                broadcastIntent.putExtra("available", available);
                            }
                        }
                        break;
                    case PLAYER_MUTE:
                        if (plugin.hasMetadataKey("mute", metaData)) {
                            boolean mute = metaData.getBoolean("mute");
                            broadcastIntent.setAction("ixlelor.bridge.mute");
                            broadcastIntent.putExtra("mute", mute);
                        }
                        break;
                    case PLAYER_TRACKS:
                        broadcastIntent.setAction("ixlelor.bridge.tracks");
                        // Each track list is parsed from its own metadata key ("video", "audio",
                        // "text"), and the result is sent as a single Parcelable extra.
                        PlayerTracks tracks = new PlayerTracks();
                        tracks.videoTracks.parse(metaData, "video");
                        tracks.audioTracks.parse(metaData, "audio");
                        tracks.textTracks.parse(metaData, "text");
                        broadcastIntent.putExtra("tracks", (Parcelable) tracks);
                        break;
                    case STAGE_SWIPED:
                        if (plugin.hasMetadataKey("direction", metaData)) {
                            broadcastIntent.setAction("ixlelor.bridge.stage.swipe");
                            broadcastIntent.putExtra("direction", metaData.getString("direction"));
                        }
                        break;
                    case STAGE_CLICKED:
                        // Copies every non-null metadata value as a string extra. Failures are
                        // caught per key, so one bad value does not stop the rest from being
                        // copied.
                        Iterator<String> keys = metaData.keys();
                        while (keys.hasNext()) {
                            try {
                                String key = keys.next();
                                if (!metaData.isNull(key)) {
                                    broadcastIntent.putExtra(key, metaData.getString(key));
                                }
                            } catch (Exception e) {
                            }
                        }
                        // The copied extras are only broadcast if "controls" is present, because
                        // the action is set only here.
                        if (plugin.hasMetadataKey("controls", metaData)) {
                            broadcastIntent.setAction("ixlelor.bridge.stage");
                            broadcastIntent.putExtra("controls", metaData.getString("controls"));
                        }
                        break;
                    case PLAYER_VOLUME:
                        if (plugin.hasMetadataKey("volume", metaData)) {
                            int volume = metaData.getInt("volume");
                            broadcastIntent.setAction("ixlelor.bridge.volume");
                            broadcastIntent.putExtra("volume", volume);
                        }
                        break;
                    case PLAYER_VIDEO_SCALE:
                        // Unlike the guarded cases, this one always broadcasts, even with no
                        // metadata. Missing values default to scale 1, pivot 0 and duration 0. For
                        // example, {"scaleX":"2"} yields scaleX 2, scaleY 1, pivotX 0, pivotY 0,
                        // duration 0.
                        if (metaData == null) {
                            metaData = new JSONObject();
                        }
                        float scaleX = metaData.has("scaleX") ? Float.parseFloat(metaData.getString("scaleX")) : 1.0f;
                        float scaleY = metaData.has("scaleY") ? Float.parseFloat(metaData.getString("scaleY")) : 1.0f;
                        float pivotX = metaData.has("pivotX") ? Float.parseFloat(metaData.getString("pivotX")) : 0f;
                        float pivotY = metaData.has("pivotY") ? Float.parseFloat(metaData.getString("pivotY")) : 0f;
                        long duration = metaData.has("duration") ? metaData.getLong("duration") : 0;

                        broadcastIntent.setAction("ixlelor.bridge.videoscale");
                        broadcastIntent.putExtra("scaleX", scaleX);
                        broadcastIntent.putExtra("scaleY", scaleY);
                        broadcastIntent.putExtra("pivotX", pivotX);
                        broadcastIntent.putExtra("pivotY", pivotY);
                        // Duration is sent under the extra name scaleDuration, not duration.
                        broadcastIntent.putExtra("scaleDuration", duration);
                        break;
                    case STAGE_TOUCH_START:
                        broadcastIntent.setAction("ixlelor.bridge.stage.touchstart");
                        // Position extras are filled by the plugin's static helper. All four touch
                        // cases share it and differ only in action.
                        WebViewBridgePlugin.putPositionExtras(metaData, broadcastIntent);
                        break;
                    case STAGE_TOUCH_MOVE:
                        broadcastIntent.setAction("ixlelor.bridge.stage.touchmove");
                        WebViewBridgePlugin.putPositionExtras(metaData, broadcastIntent);
                        break;
                    case STAGE_TOUCH_END:
                        broadcastIntent.setAction("ixlelor.bridge.stage.touchend");
                        WebViewBridgePlugin.putPositionExtras(metaData, broadcastIntent);
                        break;
                    case STAGE_TOUCH_CANCEL:
                        broadcastIntent.setAction("ixlelor.bridge.stage.touchcancel");
                        WebViewBridgePlugin.putPositionExtras(metaData, broadcastIntent);
                        break;

                    case APP_HAPTICS:
                        if (plugin.hasMetadataKey("type", metaData)) {
                            // Hands the whole metadata to the plugin's vibrate method. No action
                            // is set, so nothing is broadcast.
                            plugin.vibrate(metaData);
                        }
                        break;

                    case APP_ERROR:
                        // Without metadata this event does nothing: no error is reported and
                        // nothing is broadcast.
                        if (metaData != null) {
                            String logMessage = metaData.has("description") ? metaData.getString("description") : "";
                            String component = metaData.has("component") ? metaData.getString("component") : "";
                            String level = metaData.has("level") ? metaData.getString("level") : "";
                            // A level of "fatal" selects 100 as the first code, and any other
                            // level selects 101. For example, component "player" with description
                            // "timeout" gives the message "player ::  Details : timeout".
                            errorInfo = new ErrorInfo(level.equals("fatal") ? 100 : 101, 203, 301, component + " ::  Details : " + logMessage);

                            // Optional fields override the defaults on the error object before it
                            // is reported below.
                            if (metaData.has("code")) {
                                errorInfo.code = metaData.getInt("code");
                            }

                            if (metaData.has("programId")) {
                                errorInfo.programId = metaData.getString("programId");
                            }
                        }
                        break;

                    case APP_DEEPLINK:
                        if (metaData != null) {
                            String path = metaData.has("path") ? metaData.getString("path") : "";
                            // The same Intent is reused to open the path as a VIEW request. A
                            // missing path parses to an empty Uri.
                            broadcastIntent.setAction(Intent.ACTION_VIEW);
                            broadcastIntent.setData(Uri.parse(path));
                            try {
                                plugin.context.startActivity(broadcastIntent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();

                                // Only ActivityNotFoundException is handled here, with a message
                                // that includes the full metadata. Other exceptions from
                                // startActivity reach the outer catch.
                                plugin.reportError(new ErrorInfo(
                                        101,
                                        203,
                                        301,
                                        "Could not open deep link. " +
                                                "Please verify that the deep link target app is installed. Details: " +
                                                metaData.toString() +
                                                ". Reason: " +
                                                e.getMessage()));
                            }
                        }
                        break;
                    default:
                        // Known events without a dedicated case are treated like unknown names and
                        // forwarded as raw JSON.
                        userCustomData = true;
                        break;
                }
            } else {
                userCustomData = true;
            }

            // Error reports take precedence: once an error is set, nothing is broadcast for this
            // message.
            if (errorInfo != null) {
                plugin.reportError(errorInfo);
                return;
            }

            if (userCustomData) {
                // unknown messages are forwarded as raw JSON,
                // messages that cannot be parsed are reported as errors
                try {
                    new JSONObject(message);
                } catch (JSONException e) {
                    errorInfo = new ErrorInfo(
                            101,
                            203,
                            301,
                            "Cannot parse received message: " + message);
                    plugin.reportError(errorInfo);
                    return;
                }

                // Receivers get the untouched message text, not the parsed event or metadata.
                broadcastIntent.setAction("ixlelor.bridge.message");
                broadcastIntent.putExtra("jsonString", message);
            }

            // A null action means the branch chose not to broadcast, for example a guarded key was
            // missing, or the event was handled by a direct call.
            if (broadcastIntent.getAction() != null) {
                BroadcastHelper.sendBroadcast(plugin.context, broadcastIntent);
            }
        } catch (Exception e) {
            // Catches everything thrown after the handler cast, including JSON type errors and
            // parsing failures, and reports the exception message with the same fixed codes used
            // elsewhere.
            plugin.reportError(new ErrorInfo(
                    101,
                    203,
                    301,
                    e.getMessage()));
        }
    }
}
