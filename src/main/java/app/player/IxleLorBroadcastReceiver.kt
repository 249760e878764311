/*
 * Receives local broadcasts from the ixlelor overlay and turns them into actions on the
 * StreamPlayerHost. onReceive switches on the intent action. A ready action calls onReady, and an
 * error action may destroy the web player and show the native one. Bridge messages carry JSON that
 * is routed to the message, bitrate or analytics handlers. Bridge readiness enables sending and
 * answers with a device-info broadcast, followed by the token when one is set.
 */
package app.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics3.AnalyticsTracker
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import org.json.JSONException
import org.json.JSONObject
import tv.ixlelor.easelivesdk.model.ErrorInfo

class IxleLorBroadcastReceiver(
    private val liveController: StreamPlayerHost,
    private val onMessage: (String) -> Unit,
    private val onVideoQuality: (Int) -> Unit,
    private val onWebViewReady: (WebView) -> Unit,
) : BroadcastReceiver() {

    /** Called when the overlay reports it is ready. */
    private var onReady: (() -> Unit)? = null

    /**
     * The player screen's form: it is told when the overlay is ready, gets the invite messages,
     * and a video quality message caps the bitrate the player may select.
     */
    constructor(
        liveController: StreamPlayerHost,
        onReady: () -> Unit,
        onMessage: (String) -> Unit,
        onWebViewReady: (WebView) -> Unit,
    ) : this(
        liveController,
        onMessage,
        { bitrate -> liveController.playerView?.player?.maxSelectableVideoBitrate = bitrate },
        onWebViewReady,
    ) {
        // Assigned after delegation because the primary constructor has no onReady parameter, so a
        // receiver built through the primary constructor ignores the ready action.
        this.onReady = onReady
    }

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // A missing action becomes an empty string, which matches no branch, so the intent is
        // ignored.
        val action = intent.action.orEmpty()

        when (action) {

            "ixlelor.ready",
            -> {
                onReady?.invoke()
            }

            "ixlelor.error",
            -> {
                val error =
                    intent.getParcelableExtra<ErrorInfo>("error")
                // onError runs for every error intent, even one without an ErrorInfo extra.
                liveController.onError?.invoke()
                // Category 100 always tears down the web player; 101 does so only when the code is 404; other
                // categories change nothing.
                if (error != null) {
                    when (error.category) {
                        100 -> {
                            liveController.showPlayer()
                            liveController.webPlayer?.destroy()
                            liveController.webPlayer = null
                        }
                        101 -> {
                            if (error.code == 404) {
                                liveController.showPlayer()
                                liveController.webPlayer?.destroy()
                                liveController.webPlayer = null
                            }
                        }
                    }
                }
            }

            "ixlelor.bridge.message",
            -> {
                val jsonString = intent.getStringExtra("jsonString")
                try {
                    if (jsonString != null) {
                        // Malformed text and missing event or metadata keys throw JSONException,
                        // which the catch below swallows, so such a message does nothing.
                        val jsonObject = JSONObject(jsonString)
                        if (jsonObject.getString("event") == "inviteMessage") {
                            val metaObject = jsonObject.getJSONObject("metadata")
                            onMessage(metaObject.getString("message"))
                            // Returning ends onReceive once an event is handled, so the later
                            // event checks are skipped.
                            return
                        }
                        if (jsonObject.getString("event") == "videoQuality") {
                            val metaObject = jsonObject.getJSONObject("metadata")
                            val bitrateString = metaObject.getString("bitrate")
                            // A non-numeric bitrate such as "auto" gives null and is ignored;
                            // "3000000" calls onVideoQuality(3000000).
                            bitrateString.toIntOrNull()?.let { onVideoQuality(it) }
                            return
                        }

                        if (jsonObject.getString("event") == "yes.menu") {
                            val metaObject = jsonObject.getJSONObject("metadata")
                            val item = metaObject.getString("item")
                            // Menu items other than these three are not tracked.
                            when (item) {
                                "play" -> {
                                    AnalyticsTracker.INSTANCE.trackState(
                                        liveController.context,
                                        AnalyticsUiStates.PICK_N_PLAY_LIVE_STARTED
                                    )
                                }

                                "liveStats" -> {
                                    AnalyticsTracker.INSTANCE.trackState(
                                        liveController.context,
                                        AnalyticsUiStates.STATS_STARTED
                                    )
                                }

                                "watchParty" -> {
                                    AnalyticsTracker.INSTANCE.trackState(
                                        liveController.context,
                                        AnalyticsUiStates.WATCH_PARTY_STARTED
                                    )
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // malformed bridge messages are ignored
                }
            }

            "ixlelor.bridge.ready",
            -> {
                // Flags the host as able to send before the device info and token go out below.
                liveController.sendEnabled = true

                val jsonObject = JSONObject()
                jsonObject.put("event", "yes.deviceInfo")
                val metaObject = JSONObject()
                metaObject.put("app_version", liveController.cachedAppVersion)
                metaObject.put("platform", "android")
                metaObject.put("device_model", liveController.cachedDeviceModel)
                metaObject.put("os_version", Build.VERSION.RELEASE)
                jsonObject.put("metadata", metaObject)
                val jsonString = jsonObject.toString()
                // This new intent shadows the received one; it goes out as ixlelor.app.message
                // with the JSON under jsonString, the same extra key the incoming bridge messages
                // use.
                val intent = Intent("ixlelor.app.message")
                intent.putExtra("jsonString", jsonString)
                LocalBroadcastManager
                    .getInstance(liveController.context)
                    .sendBroadcast(intent)
                // An empty token is not sent.
                if (liveController.token.isNotEmpty()) {
                    liveController.sendSimpleBetToken(liveController.token)
                }
            }

            "ixlelor.view.created" -> {
                // If there is no web player, bridge view or web view, onWebViewReady is not
                // called.
                val wv = liveController.webPlayer?.bridgeView?.webView
                if (wv != null) onWebViewReady(wv)
            }
        }
    }
}
