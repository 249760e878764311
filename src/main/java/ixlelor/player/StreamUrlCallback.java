/*
 * Handles the project-lookup response, the last step of the stream lookup. A disabled status is
 * broadcast as ixlelor.bridge.app.status. Otherwise the response URL plus query parameters becomes
 * the view's URL, and the web view reloads. Unlike setStreamUrl, this path leaves the keep-alive
 * timers and retry count alone. A null response produces neither a broadcast nor an error.
 */
package ixlelor.player;

import android.content.Intent;
import android.text.TextUtils;

import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.model.StreamResponse;

import com.android.volley.Response;

import it.ViewPlugin;

import java.util.HashMap;
import java.util.Set;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.UrlUtils;

public final class StreamUrlCallback implements Response.Listener<StreamResponse> {
    public final IxleLorPlayer player;
    public final String programId;
    public final String projectId;
    public final String env;
    public final HashMap customParameters;

    public StreamUrlCallback(IxleLorPlayer player, String programId, String projectId, final String env, HashMap customParameters) {
        this.player = player;
        this.programId = programId;
        this.projectId = projectId;
        this.env = env;
        this.customParameters = customParameters;
    }

    @Override
    public void onResponse(StreamResponse data) {
        if(data != null) {
            if (data.status != null && "disabled".equals(data.status.value)) {
                Intent broadcast = new Intent("ixlelor.bridge.app.status");
                broadcast.putExtra("status", "disabled");
                BroadcastHelper.sendBroadcast(player.context, broadcast);
            } else {
                // Parameters are programId, projectId, env when non-empty, then each custom
                // parameter. Because custom parameters come last, a custom "env" replaces "prod".
                HashMap parameters = new HashMap<>();
                parameters.put("programId", programId);
                parameters.put("projectId", projectId);
                if (!TextUtils.isEmpty(env)) {
                    parameters.put("env", env);
                }

                if (customParameters != null) {
                    Set<String> keys = customParameters.keySet();
                    for (String key : keys) {
                        parameters.put(key, customParameters.get(key));
                    }
                }

                String url = null;
                // If buildUrl throws, url stays null, so it is handled like a null result and
                // reaches the error below.
                try {
                    url = UrlUtils.buildUrl(data.url, parameters, false);
                } catch (Exception ignore) {}
                if (url != null) {
                    ViewPlugin bridgeView = player.bridgeView;
                    if (bridgeView != null) {
                        bridgeView.url = url;
                        // If the web view does not exist yet, only the URL is stored; otherwise
                        // bridgeReady is cleared before the reload.
                        if (bridgeView.webView != null) {
                            bridgeView.bridgeReady = false;
                            bridgeView.load();
                        }
                    }
                } else {
                    player.postError(new ErrorInfo(100, 205, 300, "invalid url for Ease Live"));
                }
            }
        }
    }
}
