/*
 * Callback with no arguments that mutes and then starts the fragment's player, but only when that
 * player exists and is not casting. In every other case it does nothing, and it always returns
 * Unit.
 */
package app.watch;

import app.player.BitmovinPlayerImpl;

import com.solmenia.mobile.ui.main.watch.WatchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CastingPlaybackLambda extends Lambda implements Function0 {
    public final WatchFragment $fragment;

    public CastingPlaybackLambda(WatchFragment watchFragment) {
        super(0);
        this.$fragment = watchFragment;
    }

    @Override
    public final Object invoke() {
        BitmovinPlayerImpl bitmovinPlayerImpl = this.$fragment.player;
        boolean z = false;
        // A null player and an active cast both leave z false, so muted local playback is never
        // started over a cast session.
        if (bitmovinPlayerImpl != null && !bitmovinPlayerImpl.isCasting()) {
            z = true;
        }
        if (z) {
            // The player field is read again before each call, so each call gets its own null
            // check.
            BitmovinPlayerImpl bitmovinPlayerImpl2 = this.$fragment.player;
            if (bitmovinPlayerImpl2 != null) {
                bitmovinPlayerImpl2.mute();
            }
            BitmovinPlayerImpl bitmovinPlayerImpl3 = this.$fragment.player;
            if (bitmovinPlayerImpl3 != null) {
                bitmovinPlayerImpl3.play();
            }
        }
        return Unit.INSTANCE;
    }
}
