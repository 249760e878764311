package app.ui.socialprofile;

import android.content.Context;

import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;

import java.util.Objects;

import mo.u_2;

import yo.l_2;

import zo.k_2;
import zo.m_2;

public final class SocialLoginResultHandler extends m_2 implements l_2 {
    public final UpdateSocialLoginProfileFragment fragment;

    public SocialLoginResultHandler(UpdateSocialLoginProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Only true shows the location permission dialog, using the fragment's current context; false
     * does nothing.
     */
    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        k_2.e(bool, "it");
        if (bool.booleanValue()) {
            SocialLoginProfileViewModel viewModel = this.fragment.getViewModel();
            Context requireContext = this.fragment.requireContext();
            k_2.e(requireContext, "requireContext()");
            Objects.requireNonNull(viewModel);
            viewModel.formState.showLocationPermissionDialog(requireContext);
        }
        return u_2.a;
    }
}
