/*
 * Event handler that shows the blur background and makes the WebView ignore all touches through
 * the shared NoTouchListener. The Void event carries no data.
 */
package app.boom;

import com.solmenia.mobile.ui.main.boom.BoomGamificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowWebViewHandler extends Lambda implements Function1 {

    public final BoomGamificationFragment fragment;

    public ShowWebViewHandler(BoomGamificationFragment boomGamificationFragment) {
        super(1);
        this.fragment = boomGamificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Void event = (Void) obj;
        // 0 is View.VISIBLE; touch blocking is applied right after, so both happen together.
        this.fragment.getBinding().blurBackgorund.setVisibility(0);
        this.fragment.getBinding().webView.setOnTouchListener(NoTouchListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
