package app.loginwithemail;

import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import mo.u_2;

import yo.l_2;

import zo.m_2;

/**
 * Goes back through the activity. requireActivity throws if the fragment is detached.
 */
public final class NavigateBack extends m_2 implements l_2 {
    public final LoginWithEmailFragment fragment;

    public NavigateBack(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        this.fragment.requireActivity().onBackPressed();
        return u_2.a;
    }
}
