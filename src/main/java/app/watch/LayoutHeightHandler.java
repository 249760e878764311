/*
 * Switches watchList between full height and content height as the expanded flag changes. Width is
 * always MATCH_PARENT (-1). Height becomes WRAP_CONTENT (-2) when expanded and MATCH_PARENT
 * otherwise.
 */
package app.watch;

import android.widget.LinearLayout;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutHeightHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public LayoutHeightHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isExpanded = (Boolean) obj;
        // Throws if the flag is null.
        Intrinsics.checkNotNullExpressionValue(isExpanded, "it");
        this.fragment.getBinding().watchList.setLayoutParams(new LinearLayout.LayoutParams(-1, isExpanded.booleanValue() ? -2 : -1));
        return Unit.INSTANCE;
    }
}
