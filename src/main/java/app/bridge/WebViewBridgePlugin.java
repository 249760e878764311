/*
 * Relays native player and app broadcasts as JSON events to a JavaScript bridge in the host's
 * WebView. The constructor registers a receiver that turns each broadcast into an event, sends it
 * when the bridge is ready and always keeps the latest metadata per event type in pendingEvents.
 * create injects the JavaScript interface, load evaluates the bridge script and arms a 30-second
 * ready timeout, and onBridgeReady sets the ready flag, replays the kept events and broadcasts
 * readiness. destroy undoes this so create and load can run again; failures leave as error
 * broadcasts, and vibrate maps JSON haptic requests onto the device vibrator.
 */
package app.bridge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;
import android.webkit.WebView;

import com.solmenia.mobile.R;

import tv.ixlelor.easelivesdk.model.ErrorInfo;
import app.player.state.PlayerState2;
import tv.ixlelor.easelivesdk.model.PlayerTracks;

import ixlelor.player.IxleLorEvent;

import tv.ixlelor.easelivesdk.util.Log2;

import it.Plugin2;
import it.ViewPlugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;

public final class WebViewBridgePlugin implements BridgePlugin {
    
    public final String tag = Log2.makeTag("BridgePlugin");
    public final Context context;
    public final Plugin2 host;
    public final Handler timeoutHandler;
    public final BroadcastReceiver receiver;
    /**
     * Latest metadata per event type name. A later event of the same type overwrites the earlier
     * one and entries are never removed, so each ready transition replays the last known value of
     * every type seen.
     */
    public final HashMap<String, String> pendingEvents = new HashMap<String, String>();
    /**
     * Set by create and cleared by destroy; load does nothing while it is null.
     */
    public WebBridgeInterface jsInterface;
    /**
     * Gates sendEvent; set by onBridgeReady and cleared again by load and destroy.
     */
    public boolean ready = false;

    /**
     * The receiver is registered here, before create or load, so player events that arrive early
     * are only stored until the bridge is ready. destroy must run to unregister it.
     */
    public WebViewBridgePlugin(final android.content.Context context, final Plugin2 host) {
        this.context = context;
        this.host = host;
        
        // Reports an error when the bridge does not become ready in time
        this.timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1000 is armed by load and removed by onBridgeReady and destroy, so it
                // fires only when neither happens within 30 seconds.
                if (msg.what == 1000) {
                    ErrorInfo error = new ErrorInfo(100, 200, 300, "app.ready not received from the bridge");
                    reportError(error);
                }
            }
        };
        
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                try {
                    // A null action becomes an empty string because a switch on a null String
                    // throws; the empty string falls through to default.
                    String action = (intent.getAction() != null) ? intent.getAction() : "";
                    String metadata = null;
                    
                    switch (action) {
                        case "ixlelor.view.created":
                            create();
                            break;
                        case "ixlelor.view.ready":
                            load();
                            break;
                        case "ixlelor.player.stage": {
                            // Every extra is copied as-is; a value JSONObject.put rejects, such as
                            // a non-finite double, is skipped rather than failing the whole event.
                            JSONObject JSONadds = new JSONObject();
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                for (String key : extras.keySet()) {
                                    Object value = extras.get(key);
                                    try {
                                        JSONadds.put(key, value);
                                    } catch (JSONException ex) {
                                        // nothing to do
                                    }
                                }
                            }
                            // Sets controls again as a string. If the extra is absent the value is
                            // null, and org.json then removes the key instead of storing it.
                            JSONadds.put("controls", intent.getStringExtra("controls"));
                            metadata = JSONadds.toString();
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.STAGE_CLICKED, metadata);
                            break;
                        }
                        case "ixlelor.player.speed": {
                            // Defaults to normal speed 1 when the extra is missing.
                            float speed = intent.getFloatExtra("speed", 1);
                            JSONObject data = new JSONObject();
                            data.put("speed", speed);
                            metadata = data.toString();
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_SPEED, metadata);
                            break;
                        }
                        case "ixlelor.player.time": {
                            long timecode = intent.getLongExtra("timecode", 0);
                            // A missing timecode reads as 0, so it is rejected along with negative
                            // values and nothing is dispatched.
                            if (timecode <= 0) {
                                reportError(new ErrorInfo(101, 203, 301, "Invalid timecode"));
                                break;
                            }
                            // Both bounds default to the timecode itself: timecode 5000 alone
                            // gives {"timecode":5000,"initialTimecode":5000,"maxTimecode":5000}.
                            long initialTimecode = intent.getLongExtra("initialTimecode", timecode);
                            long maxTimecode = intent.getLongExtra("maxTimecode", timecode);
                            metadata = "{\"timecode\":" + timecode + ",\"initialTimecode\":" + initialTimecode + ",\"maxTimecode\":" + maxTimecode + "}";
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_TIME, metadata);
                            break;
                        }
                        case "ixlelor.player.state": {
                            String state = null;
                            String stateExtra;
                            // The state may arrive as a String or as a serialized PlayerState2,
                            // and only a String extra is read as text.
                            if ((intent.getExtras() != null) && (intent.getExtras().get("state") instanceof String)) {
                                stateExtra = intent.getStringExtra("state");
                            } else {
                                stateExtra = null;
                            }
                            if (stateExtra == null) {
                                // A state extra of any other type makes this cast throw
                                // ClassCastException, which the outer catch reports with its
                                // message.
                                PlayerState2 androidState = (PlayerState2) intent.getSerializableExtra("state");
                                state = (androidState != null) ? androidState.toString() : null;
                            } else if (PlayerState2.fromString(stateExtra) != null) {
                                state = stateExtra;
                            }
                            if (state == null) {
                                reportError(new ErrorInfo(101, 203, 301, "Invalid player state"));
                                break;
                            }
                            JSONObject metadataJSON = new JSONObject();
                            metadataJSON.put("state", state);
                            // state was just set to a non-null string, so this check passes here.
                            if (hasMetadataKey("state", metadataJSON)) {
                                dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_STATE, metadataJSON.toString());
                            }
                            break;
                        }
                        case "ixlelor.player.metadata": {
                            String data = intent.getStringExtra("metadata");
                            // A malformed string throws JSONException, which the outer catch
                            // reports; a valid one is sent re-serialized.
                            JSONObject JSONmetadata = new JSONObject(data);
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_METADATA, JSONmetadata.toString());
                            break;
                        }
                        case "ixlelor.player.tracks": {
                            PlayerTracks tracks = intent.getParcelableExtra("tracks");
                            // A missing tracks extra leaves tracks null, and the resulting
                            // NullPointerException is reported by the outer catch.
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_TRACKS, tracks.toJson().toString());
                            break;
                        }
                        case "ixlelor.player.volume": {
                            // Missing extras fall back to volume 100 here and to unmuted below.
                            int volume = intent.getIntExtra("volume", 100);
                            JSONObject volumeJSON = new JSONObject();
                            volumeJSON.put("volume", volume);
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_VOLUME, volumeJSON.toString());
                            break;
                        }
                        case "ixlelor.player.mute": {
                            boolean mute = intent.getBooleanExtra("mute", false);
                            JSONObject muteJSON = new JSONObject();
                            muteJSON.put("mute", mute);
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.PLAYER_MUTE, muteJSON.toString());
                            break;
                        }
                        case "ixlelor.app.language": {
                            JSONObject languageJSON = new JSONObject();
                            String language = intent.getStringExtra("language");
                            if (language == null) {
                                reportError(new ErrorInfo(101, 203, 301, "Invalid language"));
                                break;
                            }
                            languageJSON.put("language", language);
                            // With an available extra every entry is copied into an array; without
                            // it the list holds only the current language, so "en" gives available
                            // ["en"].
                            if (intent.hasExtra("available")) {
                                JSONArray JSONlanguages = new JSONArray();
                                String[] languages = intent.getStringArrayExtra("available");
                                for (String lang : languages) {
                                    JSONlanguages.put(lang);
                                }
                                languageJSON.put("available", JSONlanguages);
                            } else {
                                languageJSON.put("available", new JSONArray().put(language));
                            }
                            dispatchOrQueue(WebViewBridgePlugin.this, IxleLorEvent.APP_LANGUAGE, languageJSON.toString());
                            break;
                        }
                        case "ixlelor.app.message": {
                            String jsonString = intent.getStringExtra("jsonString");
                            try {
                                // Parsed only to validate it; the original string is sent
                                // unchanged.
                                new JSONObject(jsonString);
                            } catch (JSONException e) {
                                reportError(new ErrorInfo(101, 203, 301, "Invalid JSON"));
                                break;
                            }
                            // Unlike the other cases this bypasses dispatchOrQueue. The message is
                            // neither stored nor checked against ready, so the keep-alive pings
                            // built by KeepAliveMonitor go straight to the page.
                            dispatchToWeb(jsonString);
                            break;
                        }
                        default:
                            // other actions are ignored
                            break;
                    }
                } catch (Exception ex) {
                    // Any exception from a case, including JSONException from put, ends handling
                    // of that broadcast as an error; the message text may be null.
                    reportError(new ErrorInfo(101, 203, 301, ex.getMessage()));
                }
            }
        };
        
        // Actions not listed here never reach the receiver, so a new case needs its action added
        // as well.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ixlelor.view.created");
        intentFilter.addAction("ixlelor.view.ready");
        intentFilter.addAction("ixlelor.player.metadata");
        intentFilter.addAction("ixlelor.player.speed");
        intentFilter.addAction("ixlelor.player.stage");
        intentFilter.addAction("ixlelor.player.state");
        intentFilter.addAction("ixlelor.player.time");
        intentFilter.addAction("ixlelor.player.tracks");
        intentFilter.addAction("ixlelor.player.volume");
        intentFilter.addAction("ixlelor.player.mute");
        intentFilter.addAction("ixlelor.app.language");
        intentFilter.addAction("ixlelor.app.message");
        
        BroadcastHelper.registerReceiver(context, this.receiver, intentFilter);
    }
    
    
    /**
     * When ready the event is sent now and also stored; otherwise it is only stored. Storing in
     * both cases lets onBridgeReady replay the latest value of each type after a reload.
     */
    public static void dispatchOrQueue(WebViewBridgePlugin plugin, IxleLorEvent type, String metadata) {
        if (plugin.ready) {
            plugin.sendEvent(type.toString(), metadata);
        }
        plugin.pendingEvents.put(type.toString(), metadata);
    }

    /**
     * All three values are read before any is put, so a missing or mistyped id, x or y throws
     * JSONException to the caller and leaves the intent untouched.
     */
    public static void putPositionExtras(JSONObject JSONdata, Intent intent) throws JSONException {
        String id = JSONdata.getString("id");
        double x = JSONdata.getDouble("x");
        double y = JSONdata.getDouble("y");
        intent.putExtra("id", id);
        intent.putExtra("x", x);
        intent.putExtra("y", y);
    }
    
    /**
     * Errors leave as an "ixlelor.bridge.error" broadcast carrying the ErrorInfo under "error".
     */
    public final void reportError(ErrorInfo error) {
        Log2.log(this.tag, "onError Data: " + error);
        Intent intent = new Intent("ixlelor.bridge.error");
        intent.putExtra("error", error);
        BroadcastHelper.sendBroadcast(this.context, intent);
    }
    
    // Marks the bridge as ready and sends the queued events
    public final void onBridgeReady() {
        // Synchronized so that two concurrent calls cannot both pass the ready check and replay
        // the stored events twice.
        synchronized (this) {
            this.timeoutHandler.removeMessages(1000);
            if (!this.ready) {
                // ready is set before the replay because sendEvent reports an error instead of
                // sending while it is false. HashMap order is unspecified, so stored events go out
                // in no fixed order.
                this.ready = true;
                for (String type : this.pendingEvents.keySet()) {
                    sendEvent(type, this.pendingEvents.get(type));
                }
                // Sent only on a not-ready-to-ready transition; KeepAliveMonitor starts its first
                // ping 5 seconds after receiving it.
                Intent intent = new Intent("ixlelor.bridge.ready");
                BroadcastHelper.sendBroadcast(this.context, intent);
            }
        }
    }
    
    @Override
    public final void create() {
        // jsInterface stays assigned even when injection fails, so later calls return early until
        // destroy clears it.
        if (this.jsInterface != null) return;
        this.jsInterface = new WebBridgeInterface(this.context, this);
        // The host must be a ViewPlugin or the cast throws ClassCastException; a null webView
        // fails the instanceof test and takes the error branch.
        WebView view = ((ViewPlugin) this.host).webView;
        if (view instanceof WebView) {
            // inject JavascriptInterface
            try {
                // Page scripts reach jsInterface under the global name WebViewBridgeAndroid;
                // success is announced with a created broadcast.
                view.addJavascriptInterface(this.jsInterface, "WebViewBridgeAndroid");
                Intent intent = new Intent("ixlelor.bridge.created");
                BroadcastHelper.sendBroadcast(this.context, intent);
            } catch (Exception ex) {
                Log.e(this.tag, "injectJavascriptInterface error", ex);
                String errorMessage = "" + ex.getLocalizedMessage();
                reportError(new ErrorInfo(100, 203, 300, errorMessage));
            }
        } else {
            reportError(new ErrorInfo(101, 203, 300, "injecting bridge on a view that is not a webview"));
        }
    }
    
    @Override
    public final void destroy() {
        // unregister receiver and timeout
        this.timeoutHandler.removeMessages(1000);
        BroadcastHelper.unregisterReceiver(this.context, this.receiver);
        WebView view = ((ViewPlugin) this.host).webView;
        // Removes the interface only if create made one. jsInterface and ready are then reset so a
        // later create and load start over, while pendingEvents is kept for the next replay.
        if ((this.jsInterface != null) && (view instanceof WebView)) {
            // remove JavascriptInterface
            view.removeJavascriptInterface("WebViewBridgeAndroid");
        }
        this.jsInterface = null;
        this.ready = false;
    }
    
    /**
     * Without VIBRATE permission, a vibrator or a known type nothing plays, and no error is
     * reported.
     */
    @SuppressLint("MissingPermission")
    public final void vibrate(JSONObject JSONdata) {
        // check permission
        if (this.context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) return;
        
        // supports vibration?
        Vibrator vibrator;
        // From API level 31 the vibrator comes from VibratorManager; older levels use
        // VIBRATOR_SERVICE directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) this.context.getApplicationContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = (vibratorManager == null) ? null : vibratorManager.getDefaultVibrator();
        } else {
            vibrator = (Vibrator) this.context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        if ((vibrator == null) || !vibrator.hasVibrator()) return;
        
        // cancel if running
        vibrator.cancel();
        
        // get type attribute
        String type = "";
        // A missing or non-string type stays empty and matches no branch below. The method then
        // returns without vibrating, though any running vibration was already cancelled.
        try {
            type = JSONdata.getString("type");
        } catch (JSONException ex) {
            // keep default value for type ("")
        }
        
        // get predefined attribute
        boolean predefined = true;
        // predefined stays true unless the JSON holds false; only the heavy, light and default
        // impact styles read it.
        try {
            if (JSONdata.has("predefined")) {
                predefined = JSONdata.getBoolean("predefined");
            }
        } catch (JSONException ex) {
            // keep default value for predefined (true)
        }
        
        // perform vibration pattern
        VibrationEffect vibration;
        // A 500 ms one-shot at the device's default strength.
        if ("vibrate".equals(type)) {
            vibration = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
        }
        else if ("impact".equals(type)) {
            // A missing or unknown style takes the last branch, a medium click.
            String style = "medium";
            if (JSONdata.has("style")) {
                try {
                    style = JSONdata.getString("style");
                } catch (JSONException ex) {
                    // keep default value for style (medium)
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            boolean hasAmplitude = vibrator.hasAmplitudeControl();
            
            // heavy, light and the default style each use a predefined effect from API 29 when
            // predefined is true. Otherwise they use a short pulse at default strength if the
            // vibrator lacks amplitude control. Failing both, they use 15 ms at an amplitude out
            // of 255: 190 for heavy, 25 for light, 67 for the default.
            if ("heavy".equals(style)) {
                if (predefined && (sdk >= Build.VERSION_CODES.Q)) {
                    int EFFECT = VibrationEffect.EFFECT_HEAVY_CLICK;
                    vibration = VibrationEffect.createPredefined(EFFECT);
                } else if (!hasAmplitude) {
                    vibration = VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);
                } else {
                    vibration = VibrationEffect.createOneShot(15, 190);
                }
            } else if ("light".equals(style)) {
                if (predefined && (sdk >= Build.VERSION_CODES.Q)) {
                    int EFFECT = VibrationEffect.EFFECT_TICK;
                    vibration = VibrationEffect.createPredefined(EFFECT);
                } else if (!hasAmplitude) {
                    vibration = VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE);
                } else {
                    vibration = VibrationEffect.createOneShot(15, 25);
                }
            } else if ("rigid".equals(style)) {
                // rigid and soft always use fixed one-shots with an explicit amplitude, regardless
                // of predefined or amplitude control.
                vibration = VibrationEffect.createOneShot(10, 125);
            } else if ("soft".equals(style)) {
                vibration = VibrationEffect.createOneShot(15, 25);
            }
            else {
                if (predefined && (sdk >= Build.VERSION_CODES.Q)) {
                    int EFFECT = VibrationEffect.EFFECT_CLICK;
                    vibration = VibrationEffect.createPredefined(EFFECT);
                } else if (!hasAmplitude) {
                    vibration = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE);
                } else {
                    vibration = VibrationEffect.createOneShot(15, 67);
                }
            }
        }
        else if ("selection".equals(type)) {
            // The shortest pulse, 1 ms at amplitude 70.
            vibration = VibrationEffect.createOneShot(1, 70);
        }
        else return;
        
        // perform vibration
        vibrator.vibrate(vibration);
    }
    


    /**
     * metadata is inserted unquoted, so it must already be JSON text, and type is inserted
     * unescaped. Type T with metadata {"volume":80} gives {"event":"T","metadata":{"volume":80}};
     * null metadata drops the key.
     */
    public final void sendEvent(String type, String metadata) {
        if (this.ready) {
            String message = (metadata != null) ?
                "{\"event\":\"" + type + "\",\"metadata\":" + metadata + "}" :
                "{\"event\":\"" + type + "\"}";
            dispatchToWeb(message);
        } else {
            reportError(new ErrorInfo(101, 203, 301, "trying to send '" + type + "' message before the bridge is ready"));
        }
    }

    /**
     * No ready check here. The call only reaches the page if window.WebViewBridge exists;
     * otherwise the expression does nothing.
     */
    public final void dispatchToWeb(String message) {
        // escape the message so it stays a single JavaScript string literal
        String escaped = (message != null) ?
            message.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") :
            null;
        // Backslashes are doubled first so the escapes added afterwards are not doubled again;
        // it's becomes it\'s. A null message concatenates as the text null, giving
        // onMessage('null').
        String js = "window.WebViewBridge && WebViewBridge.onMessage('" + escaped + "');";
        ((ViewPlugin) this.host).evaluateJs(js, null);
    }

    /**
     * Reports an error naming the key and the metadata, or null, and returns false when metadata
     * is null or lacks the key.
     */
    public final boolean hasMetadataKey(String key, JSONObject metadata) {
        if ((metadata == null) || !metadata.has(key)) {
            reportError(new ErrorInfo(101, 203, 301, "Could not find the '" + key + "' value in metadata: " + ((metadata != null) ? metadata.toString() : null)));
            return false;
        }
        return true;
    }
    
    @Override
    public final void load() {
        // Acts only while the host's bridgeReady is false and after create has built jsInterface;
        // otherwise load does nothing.
        if (!((ViewPlugin) this.host).bridgeReady && (this.jsInterface != null)) {
            // Clearing ready makes new events be stored only until onBridgeReady fires for the
            // freshly evaluated script.
            this.ready = false;
            // timeout for ready broadcast
            this.timeoutHandler.removeMessages(1000);
            // Removing first leaves a single pending timeout when load runs repeatedly.
            this.timeoutHandler.sendEmptyMessageDelayed(1000, 30000);
            // read the bridge script from the raw resources
            String js;
            try (InputStream stream = this.jsInterface.context.getResources().openRawResource(R.raw.easelivebridge);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a newline back, the last
                    // included; without it a // comment in the script would swallow the lines
                    // joined after it.
                    builder.append(line);
                    builder.append("\n");
                }
                js = builder.toString();
            } catch (IOException ex) {
                // A read failure passes a null script to evaluateJs, and the ready timeout armed
                // above stays pending.
                js = null;
            }
            ((ViewPlugin) this.host).evaluateJs(js, new EvaluateCallback(this));
        }
    }

}
