package app.player;

import android.webkit.WebView;

import com.bitmovin.player.PlayerView;

/**
 * The player view's web UI, for the overlay. The same lookup sits in app.util2.JsonValueConverter,
 * which holds merged library code that does not compile.
 */
public final class PlayerViews {
    private PlayerViews() {
    }

    /** Only direct children are checked; nested WebViews are not found. */
    public static WebView findWebView(PlayerView playerView) {
        for (int i = 0; i < playerView.getChildCount(); i++) {
            if (playerView.getChildAt(i) instanceof WebView) {
                return (WebView) playerView.getChildAt(i);
            }
        }
        return null;
    }
}
