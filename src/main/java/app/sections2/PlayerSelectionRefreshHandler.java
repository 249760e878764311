/*
 * A one-argument function object that ignores its argument and asks the selection fragment's view
 * model to submit the favorite players. It returns Unit.
 */
package app.sections2;

import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayerSelectionRefreshHandler extends Lambda implements Function1 {
    public final PlayerSelectionFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Void v = (Void) o;
        // The view model is looked up on each invocation, not captured when this object is built.
        fragment.getViewModel().submitFavoritePlayers();
        return Unit.INSTANCE;
    }

    public PlayerSelectionRefreshHandler(PlayerSelectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
