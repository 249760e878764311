package app.loginwithemail;

import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;

import mo.u_2;

import yo.l_2;

import zo.k_2;
import zo.m_2;

/**
 * Opens registration with the MVPD path. From that path, handleError treats an existing account as
 * a successful login.
 */
public final class OpenRegisterMvpd extends m_2 implements l_2 {
    public final LoginWithEmailFragment fragment;

    public OpenRegisterMvpd(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        final u1.m_2 navController = j.a_2.a(this.fragment);
        final RegisterWithEmailNavPath mvpd = RegisterWithEmailNavPath.MVPD;
        k_2.f(mvpd, "registerWithEmailNavPath");
        navController.n(new ActionLoginWithEmailToRegisterWithEmail(mvpd));
        return u_2.a;
    }
}
