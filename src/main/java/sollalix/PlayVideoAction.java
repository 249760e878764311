/*
 * Zero-argument callback that starts playback on the player it was built with each time it is
 * invoked, and returns Unit.
 */
package sollalix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.player.PlayerControls;

public final class PlayVideoAction extends Lambda implements Function0 {
    public final PlayerControls videoPlayer;

    @Override
    public final Object invoke() {
        videoPlayer.play();
        return Unit.INSTANCE;
    }

    public PlayVideoAction(PlayerControls videoPlayer) {
        super(0);
        this.videoPlayer = videoPlayer;
    }
}
