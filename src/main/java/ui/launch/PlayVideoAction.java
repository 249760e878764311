package ui.launch;

import mo.u_2;

import app.player.PlayerControls;

import yo.a_2;

import zo.m_2;

/**
 * Starts playback on the given PlayerControls each time it is invoked.
 */
public final class PlayVideoAction extends m_2 implements a_2 {
    public final PlayerControls video;

    @Override
    public final Object invoke() {
        this.video.play();
        return u_2.a;
    }

    public PlayVideoAction(PlayerControls playerControls) {
        super(0);
        this.video = playerControls;
    }
}
