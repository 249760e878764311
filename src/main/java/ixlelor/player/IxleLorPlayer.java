/*
 * Wires a player together. The constructor builds device info, the keep-alive monitor and the
 * broadcast receiver with its filter, then the view plugin and bridge controller, and finally
 * starts the stream lookup. The lifecycle calls load, create and destroy are moved onto the main
 * thread and fanned out to the event listener, view, controller and extra listeners. Stream URLs
 * come either from the two-request lookup through ProjectUrlRequest and StreamUrlCallback or, when
 * requestQueue is null, from the view's own URL. Errors from every source leave as one
 * ixlelor.error broadcast.
 */
package ixlelor.player;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.bridge.KeepAliveMonitor;
import app.bridge.WebViewBridgePlugin;

import app.sections.MapUtils;



import tv.ixlelor.easelivesdk.core.ConfigListener;
import tv.ixlelor.easelivesdk.model.ErrorInfo;
import tv.ixlelor.easelivesdk.core.LifecycleComponent;
import tv.ixlelor.easelivesdk.model.RequestContext;

import it.ViewPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;



import tv.ixlelor.easelivesdk.util.BroadcastHelper;
import tv.ixlelor.easelivesdk.util.DeviceInfoUtils;
import tv.ixlelor.easelivesdk.util.UrlUtils;

import tv.ixlelor.easelivesdk.util.Log2;

public final class IxleLorPlayer implements LifecycleComponent {
    public final String logTag = Log2.tag("IxleLor");
    /**
     * Extra components that receive each lifecycle call after the built-in ones, in list order.
     */
    public final ArrayList<LifecycleComponent> listeners = new ArrayList<>();
    public final BridgeBroadcastReceiver receiver;
    public final KeepAliveMonitor stateMachine;
    public final DeviceInfoUtils deviceInfo;
    public RequestContext requestQueue;
    public ViewPlugin bridgeView;
    public WebViewBridgePlugin controller;
    public ConfigListener eventListener;
    public final Context context;

    public IxleLorPlayer(Context context,
                          ViewGroup container,
                          String almaUrl,
                          String projectId,
                          String programId,
                          HashMap customParameters,
                          ConfigListener eventListener) {
        this.context = context;
        // Create all classes/components

        this.deviceInfo = new DeviceInfoUtils(context);
        this.stateMachine = new KeepAliveMonitor(context);
        this.receiver = new BridgeBroadcastReceiver(this);
        // Only these actions reach BridgeBroadcastReceiver, so a new case there also needs its
        // action added here.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ixlelor.bridge.ready");
        filter.addAction("ixlelor.bridge.app.ready");
        filter.addAction("ixlelor.bridge.keepalive");
        filter.addAction("ixlelor.bridge.error");
        filter.addAction("ixlelor.player.error");
        filter.addAction("ixlelor.view.error");
        filter.addAction("ixlelor.bridge.config");
        filter.addAction("ixlelor.app.focus");
        filter.addAction("ixlelor.app.unfocus");
        BroadcastHelper.registerReceiver(context, this.receiver, filter);
        if (this.bridgeView == null) {
            this.bridgeView = new ViewPlugin(context, container);
        }
        if (this.controller == null) {
            this.controller = new WebViewBridgePlugin(context, bridgeView);
        }
        this.eventListener = eventListener;
        // requestQueue is assigned before requestStream, so the constructor takes the HTTP lookup
        // path rather than the view-URL fallback.
        this.requestQueue = new RequestContext(context, almaUrl);
        this.requestStream(projectId, programId, customParameters);
    }

    @Override
    public void load() {
        // Runs loadComponents at once on the main thread; from any other thread it is posted there
        // and runs later.
        applyToClasses(this::loadComponents);
    }

    public final void loadComponents() {
        // Order is event listener, view, controller, then the extra listeners; a component nulled
        // by destroy is skipped.
        if (eventListener != null) eventListener.load();
        if (bridgeView != null) bridgeView.load();
        if (controller != null) controller.load();
        for (LifecycleComponent listener : this.listeners) {
            listener.load();
        }
    }

    @Override
    public void create() {
        applyToClasses(this::createComponents);
    }

    public final void createComponents() {
        // Only the event listener and the extra listeners receive create; the view and controller
        // are not called here.
        if (eventListener != null) eventListener.create();
        for (LifecycleComponent listener : this.listeners) {
            listener.create();
        }
    }

    @Override
    public void destroy() {
        applyToClasses(this::destroyComponents);
    }

    public final void destroyComponents() {
        // Teardown stops bridge intents first, then stops the keep-alive monitor and resets its
        // retries to 3. It next detaches the device-info receiver, component callbacks and
        // lifecycle observer. Finally it destroys and nulls the view, listener and controller so
        // later lifecycle calls skip them.
        BroadcastHelper.unregisterReceiver(
                context,
                receiver
        );
        // Stop the keep-alive monitor
        stateMachine.cancelTimers();
        stateMachine.retriesLeft = 3;
        BroadcastHelper.unregisterReceiver(stateMachine.context, stateMachine.receiver);
        // Release the device info listeners
        BroadcastHelper.unregisterReceiver(deviceInfo.context, deviceInfo.bridgeReceiver);
        deviceInfo.context.unregisterComponentCallbacks(deviceInfo.configCallbacks);
        Context deviceContext = deviceInfo.context;
        // The observer is removed only when the device-info context implements LifecycleOwner.
        if (deviceContext instanceof LifecycleOwner) {
            ((LifecycleOwner) deviceContext).getLifecycle().removeObserver(deviceInfo.lifecycleObserver);
        }
        if (bridgeView != null) {
            bridgeView.destroy();
            bridgeView = null;
        }
        if (eventListener != null) {
            eventListener.destroy();
            eventListener = null;
        }
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        for (LifecycleComponent listener : this.listeners) {
            listener.destroy();
        }
    }

    public final void postError(ErrorInfo data) {
        // data must be non-null because its toString is called for the log line before it is
        // attached as the error extra.
        Log2.log(logTag, "onError Data: " + data.toString());
        Intent error = new Intent("ixlelor.error");
        error.putExtra("error", data);
        BroadcastHelper.sendBroadcast(context, error);
    }

    public final void requestStream(String projectId, String programId, HashMap customParameters) {
        if (requestQueue != null) {
            ProjectUrlRequest callback = new ProjectUrlRequest(this, projectId, programId, customParameters);
            ErrorCallback errorCallback = new ErrorCallback(this);
            // This is the first lookup step. For base "/api" and program "42" it requests
            // "/api/programs/live/42", and ProjectUrlRequest handles the response; both adapters
            // are given 2 here.
            String url = requestQueue.baseUrl + "/programs/live/" + programId;
            HttpRequest2 request = new HttpRequest2(url, new ResponseAdapter(callback, 2), new ErrorAdapter(errorCallback, 2));
            requestQueue.queue.add(request);
        } else if (bridgeView != null && bridgeView.url != null) {
            // Fallback path: programId, projectId when given, and every custom parameter go into
            // one map, and later puts overwrite, so a custom programId wins. The map is then built
            // onto the view's URL.
            HashMap parameters = MapUtils.newHashMap("programId", programId);
            if (projectId != null) parameters.put("projectId", projectId);
            Set<String> keys = customParameters.keySet();
            for (String key : keys) {
                parameters.put(key, customParameters.get(key));
            }
            setStreamUrl(UrlUtils.buildUrl(
                    bridgeView.url,
                    parameters,
                    true
            ));
        }
    }

    public final void setStreamUrl(String url) {
        if (bridgeView != null) {
            // Timers are cancelled and retries reset to 3 before switching URL, so the new stream
            // starts with a fresh retry count.
            stateMachine.cancelTimers();
            stateMachine.retriesLeft = 3;
            bridgeView.url = url;
            if (bridgeView.webView != null) {
                // If the web view does not exist yet, only the URL is stored; otherwise
                // bridgeReady is cleared and the view reloads.
                bridgeView.bridgeReady = false;
                bridgeView.load();
            }
        }
    }

    private void applyToClasses(Runnable function) {
        // Comparing the current thread with the main looper's thread decides between running now
        // and posting.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            function.run();
        } else {
            // Return to View Application Thread
            new Handler(this.context.getMainLooper()).post(function);
        }
    }
}
