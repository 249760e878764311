/*
 * Forwards a player playback error to handleError on the fragment's view model with true as the
 * flag; its behaviour matches WatchEventForwarder.
 */
package app.watch;

import app.base.ViewModelBase;
import app.player.PlayerControls;

import com.solmenia.mobile.ui.main.watch.WatchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WatchEventForwarderB extends Lambda implements Function1 {
    public final WatchFragment fragment$inlined;

    public WatchEventForwarderB(WatchFragment watchFragment) {
        super(1);
        this.fragment$inlined = watchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped argument must be a PlaybackException; any other type throws
        // ClassCastException here.
        invoke((PlayerControls.PlaybackException) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PlayerControls.PlaybackException playbackException) {
        // A null error is rejected with an exception naming parameter it.
        Intrinsics.checkNotNullParameter(playbackException, "it");
        this.fragment$inlined.getViewModel().handleError(playbackException, true);
    }
}
