/*
 * Zero-argument callback that starts playback on the PlayerControls given at construction, once
 * per invoke.
 */
package ui.launch;

import kotlin.Unit;

import app.player.PlayerControls;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlayVideoAction extends Lambda implements Function0 {
    public final PlayerControls video;

    @Override
    public final Object invoke() {
        this.video.play();
        return Unit.INSTANCE;
    }

    public PlayVideoAction(PlayerControls playerControls) {
        super(0);
        this.video = playerControls;
    }
}
