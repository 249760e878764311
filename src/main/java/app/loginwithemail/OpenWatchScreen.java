package app.loginwithemail;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import mo.u_2;

import util.NavigationHelper;

import yo.l_2;

import zo.m_2;

/**
 * Goes to the watch screen through the global action. The event payload is ignored.
 */
public final class OpenWatchScreen extends m_2 implements l_2 {
    public final LoginWithEmailFragment fragment;

    public OpenWatchScreen(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        NavigationHelper.navigate(R.id.action_global_watchFragment, j.a_2.a(this.fragment));
        return u_2.a;
    }
}
