/*
 * Takes the result of a WebView JavaScript evaluation and casts it to a String, which is then
 * dropped; the stored bridge is not read here.
 */
package app.bridge;

import android.webkit.ValueCallback;

public final class EvaluateCallback implements ValueCallback {

    public final WebViewBridgePlugin bridge;

    public EvaluateCallback(WebViewBridgePlugin bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // the evaluation result is not used
        String result = (String) value;
    }
}
