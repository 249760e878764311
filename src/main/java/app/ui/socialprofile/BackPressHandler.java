package app.ui.socialprofile;

import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;

import mo.u_2;

import yo.l_2;

import zo.m_2;

public final class BackPressHandler extends m_2 implements l_2 {
    public final UpdateSocialLoginProfileFragment fragment;

    public BackPressHandler(UpdateSocialLoginProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Ignores its argument and triggers the host activity's back handling. requireActivity throws
     * if the fragment is not attached.
     */
    @Override
    public final Object invoke(Object o) {
        this.fragment.requireActivity().onBackPressed();
        return u_2.a;
    }
}
