/*
 * Callback bound to an account fragment that ignores its argument and pops the top entry off the
 * fragment's navigation back stack.
 */
package account;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.ui.main.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda<Unit> implements Function1<Void, Unit> {
    public final AccountFragment $fragment;

    public NavigateBackAction(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Void ignored) {
        NavController findNavController;
        findNavController = FragmentKt.findNavController(this.$fragment);
        // The returned boolean is discarded; with nothing left to pop, the call changes nothing.
        findNavController.popBackStack();
        return Unit.INSTANCE;
    }
}
