/*
 * Observer callback that ignores its payload and navigates from the login fragment to email
 * registration with the MVPD nav path.
 */
package app.loginwithemail;

import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenRegisterMvpd extends Lambda implements Function1 {
    public final LoginWithEmailFragment fragment;

    public OpenRegisterMvpd(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        final androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        final RegisterWithEmailNavPath mvpd = RegisterWithEmailNavPath.MVPD;
        Intrinsics.checkNotNullParameter(mvpd, "registerWithEmailNavPath");
        // With MVPD, an account-exists error during registration counts as a login success in
        // AbstractEmailAuthViewModel.handleError rather than showing an error message.
        navController.navigate(new ActionLoginWithEmailToRegisterWithEmail(mvpd));
        return Unit.INSTANCE;
    }
}
