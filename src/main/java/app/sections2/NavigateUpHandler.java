/*
 * A one-argument function object that ignores its argument and navigates up from the stored
 * selection fragment, then returns Unit.
 */
package app.sections2;

import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateUpHandler extends Lambda implements Function1 {
    public final PlayerSelectionFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Void v = (Void) o;
        // navigateUp returns whether it could pop a destination, and that result is ignored here.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public NavigateUpHandler(PlayerSelectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
