/*
 * Handles the program-lookup response and issues the project request. A disabled status is
 * broadcast as ixlelor.bridge.app.status instead of requesting. Otherwise the caller's project id,
 * or the response's when none was given, selects the project endpoint, whose response goes to
 * StreamUrlCallback. A null response posts an error through the player.
 */
package ixlelor.player;

import android.content.Intent;

import com.android.volley.Response;



import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.model.RequestContext;
import tv.ixlelor.easelivesdk.model.StreamRequest;



import java.util.HashMap;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;

public final class ProjectUrlRequest implements Response.Listener<StreamRequest> {
    public final IxleLorPlayer player;
    public final String projectId;
    public final String programId;
    public final String env;
    public final HashMap customParameters;

    public ProjectUrlRequest(IxleLorPlayer player, String projectId, String programId, HashMap customParameters) {
        this.player = player;
        this.projectId = projectId;
        this.programId = programId;
        // env is fixed to "prod", so the request URL below gets no env query, and
        // StreamUrlCallback later adds env=prod as a parameter.
        this.env = "prod";
        this.customParameters = customParameters;
    }

    @Override
    public void onResponse(StreamRequest data) {
        if (data != null) {
            if (data.status != null && "disabled".equals(data.status.value)) {
                Intent broadcast = new Intent("ixlelor.bridge.app.status");
                broadcast.putExtra("status", "disabled");
                BroadcastHelper.sendBroadcast(player.context, broadcast);
            } else {
                // A projectId given by the caller overrides the one from the response
                String projectId = data.projectId;
                if (this.projectId != null) {
                    projectId = this.projectId;
                }
                // requestQueue is read from the player when the response arrives, so it must still
                // be set at that point.
                RequestContext requestContext = player.requestQueue;
                StreamUrlCallback callback = new StreamUrlCallback(player, programId, projectId, env, customParameters);
                // The error handler and both adapters are given 5 here, against 2 for the program
                // request.
                PlayerErrorHandler errorHandler = new PlayerErrorHandler(player, 5);
                String url = requestContext.baseUrl + "/projects/live/" + projectId;
                // "?env=" is appended only for a non-null env other than "prod"; for example,
                // "stage" with project "7" would give ".../projects/live/7?env=stage".
                String requestUrl = env != null && !"prod".equals(env) ? url + "?env=" + env : url;
                HttpRequest2 request = new HttpRequest2(requestUrl, new ResponseAdapter(callback, 5), new ErrorAdapter(errorHandler, 5));
                requestContext.queue.add(request);
            }
        } else {
            player.postError(new ErrorInfo(100, 205, 300, "invalid url for Ease Live"));
        }
    }
}
