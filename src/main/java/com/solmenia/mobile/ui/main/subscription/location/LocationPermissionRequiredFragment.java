/*
 * Shows the location-permission screen, whose view model (location.SubscriptionViewModel) is
 * created lazily and scoped to this fragment. onViewReady wires five of its events to handlers and
 * the primary button to requestPermission. The permission launcher is registered at construction,
 * and the system's answer goes to PermissionResultCallback.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.base.FragmentBase;
import app.databinding.NavigationBarBinding;
import location.SubscriptionViewModel;

import com.solmenia.mobile.R;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionRequiredFragment extends FragmentBase<NavigationBarBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on the first getViewModel call, which must come after attach because the factory
     * calls requireActivity.
     */
    public final Lazy viewModelLazy = (Lazy) LazyKt.lazy(new LocationViewModelInitializer(new LocationFragmentProvider(this), this));
    public final ActivityResultLauncher<String> permissionLauncher;

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((NavigationBarBinding) getBinding()).titleView.setMovementMethod(LinkMovementMethod.getInstance());
        ((NavigationBarBinding) getBinding()).footerView.setMovementMethod(LinkMovementMethod.getInstance());
        // Observers follow the view lifecycle, so they detach when the view is destroyed and a
        // recreated view does not register them twice.
        getViewModel().permissionRequest.observe(getViewLifecycleOwner(), new LocationObserverAdapter(new PermissionRequestHandler(this)));
        getViewModel().locationSettings.observe(getViewLifecycleOwner(), new LocationObserverAdapter(new LocationSettingsHandler(this)));
        getViewModel().locationError.observe(getViewLifecycleOwner(), new LocationObserverAdapter(new LocationErrorHandler(this)));
        getViewModel().closeEvent.observe(getViewLifecycleOwner(), new LocationObserverAdapter(new CloseHandler(this)));
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new LocationObserverAdapter(new BackHandler(this)));

        ((NavigationBarBinding) getBinding()).primaryButton.setOnClickListener(button -> getViewModel().requestPermission());
    }

    public LocationPermissionRequiredFragment() {
        // Registering in the constructor meets the Activity Result rule that launchers be
        // registered before the fragment is created; registering later throws
        // IllegalStateException.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026}\n            }\n        }");
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.location_permission_required_fragment;
    }
}
