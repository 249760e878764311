/*
 * Callback that ignores its argument and uses NavigationHelper to follow the action from the
 * login/register screen to the complete-registration destination on the fragment's NavController.
 */
package app.login;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.NavigationHelper;

public final class NavigateToCompleteRegistration extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // findNavController throws if the fragment is not inside a navigation host.
        NavigationHelper.navigate(R.id.action_loginRegisterFragment_to_completeRegistrationFragment, androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
        return Unit.INSTANCE;
    }

    public NavigateToCompleteRegistration(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
