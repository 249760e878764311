/*
 * Callback bound to an account fragment: on true it shows the location permission dialog through
 * the view model's location helper, using the fragment's context; on false it returns without
 * effect.
 */
package account;

import android.content.Context;

import com.solmenia.mobile.ui.main.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationPermissionGrantedHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AccountFragment $fragment;

    public LocationPermissionGrantedHandler(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        Boolean it = bool;
        if (it.booleanValue()) {
            AccountViewModel viewModel = this.$fragment.getViewModel();
            // requireContext throws if the fragment is not attached, so this must run while the
            // fragment is attached.
            Context contextToUse = this.$fragment.requireContext();
            viewModel.locationHelper.showLocationPermissionDialog(contextToUse);
        }
        return Unit.INSTANCE;
    }
}
