/*
 * Callback taking a Boolean: when it is true, it asks the LocationHelper in the fragment's view
 * model to show the location permission dialog, using the fragment's context. A false value does
 * nothing.
 */
package app.ui.socialprofile;

import android.content.Context;

import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialLoginResultHandler extends Lambda implements Function1 {
    public final UpdateSocialLoginProfileFragment fragment;

    public SocialLoginResultHandler(UpdateSocialLoginProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        // A null argument throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            SocialLoginProfileViewModel viewModel = this.fragment.getViewModel();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Fails with NullPointerException before the dialog call if the fragment returns no
            // view model.
            Objects.requireNonNull(viewModel);
            viewModel.formState.showLocationPermissionDialog(requireContext);
        }
        return Unit.INSTANCE;
    }
}
