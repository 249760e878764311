/*
 * Callback that ignores its argument and pops the current destination off the back stack of the
 * NavController found for the given AccountWebviewFragment.
 */
package web;

import androidx.navigation.fragment.NavHostFragment;

import com.solmenia.mobile.ui.main.account.webview.AccountWebviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the account web view.
 */
public final class PlayerEventHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountWebviewFragment fragment;

    public PlayerEventHandler(AccountWebviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        // The boolean from popBackStack is discarded, so nothing different happens when there is
        // no destination to pop.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
