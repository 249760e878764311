/*
 * When the fragment is told location access is granted, asks the view model's permission manager
 * to check the location permission using the fragment's context. A false value does nothing.
 */
package app.watch;

import android.content.Context;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LocationGrantedHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public LocationGrantedHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            WatchViewModel viewModel = this.fragment.getViewModel();
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context at this point.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Throws a NullPointerException when the view model is null, before the permission
            // manager is touched.
            Objects.requireNonNull(viewModel);
            viewModel.permissionManager.checkLocationPermission(requireContext);
        }
        return Unit.INSTANCE;
    }
}
