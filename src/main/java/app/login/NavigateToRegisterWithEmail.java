/*
 * Callback that ignores its argument and navigates directly on the fragment's NavController,
 * without NavigationHelper, using a register-with-email action.
 */
package app.login;

import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToRegisterWithEmail extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The path is always RegisterWithEmailNavPath.MVPD, whatever argument was passed in.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new app.navigation.actions.RegisterWithEmailNavAction(RegisterWithEmailNavPath.MVPD));
        return Unit.INSTANCE;
    }

    public NavigateToRegisterWithEmail(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
