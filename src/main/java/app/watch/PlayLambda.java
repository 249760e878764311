/*
 * No-argument callback that calls play on the player controls captured at construction and returns
 * Unit, with no null or state check first.
 */
package app.watch;

import app.player.PlayerControls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayLambda extends Lambda implements Function0 {
    public final PlayerControls $player;

    public PlayLambda(PlayerControls playerControls) {
        super(0);
        this.$player = playerControls;
    }

    @Override
    public final Object invoke() {
        this.$player.play();
        return Unit.INSTANCE;
    }
}
