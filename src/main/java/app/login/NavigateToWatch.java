/*
 * Callback that ignores its argument and passes R.id.action_global_watchFragment to
 * NavigationHelper with the fragment's NavController.
 */
package app.login;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.NavigationHelper;

public final class NavigateToWatch extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The controller is resolved at call time, so the fragment must still be attached to a
        // navigation host.
        NavigationHelper.navigate(R.id.action_global_watchFragment, androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
        return Unit.INSTANCE;
    }

    public NavigateToWatch(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
