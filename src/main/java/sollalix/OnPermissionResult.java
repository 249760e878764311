/*
 * Callback that receives a Boolean location-permission result. When the result is true, it asks
 * the view model's LocationHelper to show its location dialog using the fragment's context; when
 * false, it does nothing.
 */
package sollalix;

import android.content.Context;

import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnPermissionResult extends Lambda implements Function1 {
    public final SollaLixForSubscriptionFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // Unboxing a null value here would throw, so callers must pass a non-null Boolean.
        Boolean locationPermissionGranted = (Boolean) o;
        if (locationPermissionGranted) {
            SollaLixViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            viewModel.paymentHelper.showLocationPermissionDialog(context);
        }
        return Unit.INSTANCE;
    }

    public OnPermissionResult(SollaLixForSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
