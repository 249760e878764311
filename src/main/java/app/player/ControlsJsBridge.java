/*
 * Exposes two methods to JavaScript in a WebView that forward showing and hiding of the stage
 * controls to the host's PlayerController. Both methods ignore their data argument and return
 * null.
 */
package app.player;

import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

public final class ControlsJsBridge {
    public final StreamPlayerHost controller;

    public ControlsJsBridge(StreamPlayerHost streamPlayerHost) {
        this.controller = streamPlayerHost;
    }

    @JavascriptInterface
    public final String onControlsHide(String data) {
        FrameLayout frameLayout = this.controller.controlsContainer;
        // A hide request is dropped when the controls container is missing or GONE (8), so the
        // page can hide stage controls only while the container is visible or invisible.
        if (frameLayout == null || (frameLayout != null && frameLayout.getVisibility() == 8)) {
            return null;
        }
        PlayerController playerController = this.controller.playerController;
        if (playerController != null) {
            playerController.setStageControlsVisible(false);
        }
        return null;
    }

    @JavascriptInterface
    public final String onControlsShow(String data) {
        PlayerController playerController = this.controller.playerController;
        if (playerController != null) {
            playerController.setStageControlsVisible(true);
        }
        return null;
    }
}
