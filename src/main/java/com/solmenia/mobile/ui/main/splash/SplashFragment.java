/*
 * Shows the splash screen and sends the user onward from it. The constructor wires a lazily
 * created IconState view model whose store, extras and factory all come from this fragment through
 * one shared owner lazy. Once the view is ready, events from the view model lead to the version
 * check, login, onboarding, home or dismiss handlers. showError turns known startup failures into
 * a two-button dialog whose actions retry, open the store page or finish the activity.
 */
package com.solmenia.mobile.ui.main.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.account.RemoteLocalization;
import app.base.FragmentBase;
import app.base.ViewModelBase;
import app.databinding.IconBinding;
import splash.DismissLambda;
import splash.EventObserver;
import splash.HomeLambda;
import app.main.splash.IconState;
import splash.LoginLambda;
import splash.OnboardingLambda;
import app.main.splash.SplashNavigationLambdaKt;
import app.subscription.ContentUnavailableMapper;
import app.subscription.DialogUtils;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SplashFragment extends FragmentBase<IconBinding> {
    /**
     * The view model is built on the first getValue call, not in the constructor; getViewModel
     * always reads it through this delegate.
     */
    public final ViewModelLazy viewModel$delegate;
    public AnalyticsUiStates analyticsScreen;

    public SplashFragment() {
        // This producer returns the fragment itself, so the view model lives in the fragment's own
        // store rather than the activity's.
        OwnerFragmentProducer ownerFragmentProducer = new OwnerFragmentProducer(this);
        // One shared owner lazy feeds the store, extras and factory producers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerFragmentProducer));
        // The factory producer also gets the fragment so it can fall back to the fragment's
        // default factory.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IconState.class), new ViewModelStoreProducer(owner), new CreationExtrasProducer(owner), new ViewModelFactoryProducer(this, owner));
        analyticsScreen = AnalyticsUiStates.SPLASH;
    }

    @Override
    public final IconState getViewModel() {
        return (IconState) this.viewModel$delegate.getValue();
    }

    @Override
    public final AnalyticsUiStates getAnalyticsStates() {
        return this.analyticsScreen;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.splash_fragment;
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Registering against getViewLifecycleOwner ties each observer to the current view rather
        // than to the fragment's whole lifetime.
        getViewModel().getVersionCheckEventObservable().observe(getViewLifecycleOwner(), new EventObserver(SplashNavigationLambdaKt.splashNavigationLambda(this)));
        getViewModel().getLoginEventObservable().observe(getViewLifecycleOwner(), new EventObserver(new LoginLambda(this)));
        getViewModel().getOnboardingEventObservable().observe(getViewLifecycleOwner(), new EventObserver(new OnboardingLambda(this)));
        getViewModel().getHomeEventObservable().observe(getViewLifecycleOwner(), new EventObserver(new HomeLambda(this)));
        getViewModel().getDismissEvent().observe(getViewLifecycleOwner(), new EventObserver(new DismissLambda(this)));
    }

    @Override
    public final void setLoading(boolean isLoading) {
    }

    @Override
    public final void showError(ViewModelBase.UiState errorState) {
        Function0<Unit> function0;
        Intrinsics.checkNotNullParameter(errorState, "errorState");
        Function0<Unit> function02;
        String localizedString;
        Exception exc = errorState.error;
        // All of the listed startup and content errors share the same retry and exit dialog; any
        // other exception except ForceUpgradeException reaches the final else and shows nothing.
        if (exc instanceof IconState.LocalStartupException
                || exc instanceof IconState.GeoRestrictedException
                || exc instanceof ContentUnavailableMapper.NotEntitledError
                || exc instanceof ContentUnavailableMapper.LogoutLoginError
                || exc instanceof ContentUnavailableMapper.UninstallReinstallError
                || exc instanceof ContentUnavailableMapper.RelaunchError
                || exc instanceof ContentUnavailableMapper.TryAgainError
                || exc instanceof ContentUnavailableMapper.SubAuthError
                || exc instanceof ContentUnavailableMapper.SubAuthContactError
                || exc instanceof ContentUnavailableMapper.GenericError) {
            // getString needs an attached fragment, so a detached fragment returns here without
            // building a dialog.
            if (!isAdded()) {
                return;
            }
            localizedString = getString(R.string.startup_local_retry);
            Intrinsics.checkNotNullExpressionValue(localizedString, "getString(R.string.startup_local_retry)");
            // Retry first resets the view model state and only then restarts the splash workload,
            // so the rerun starts from a cleared state.
            function0 = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    SplashFragment.this.getViewModel().resetState();
                    SplashFragment.this.getViewModel().processSplashWorkload();
                }
            };
            // The second action closes the hosting activity.
            function02 = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    SplashFragment.this.requireActivity().finish();
                }
            };
        } else if (exc instanceof IconState.ForceUpgradeException) {
            // Force upgrade takes its first button label from the remote localization rather than
            // local resources, while its second action still finishes the activity.
            localizedString = RemoteLocalization.INSTANCE.getLocalizedString(R.string.common_ok);
            function0 = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                // Opens the app's Play Store page, then closes the activity
                public final void invoke2() {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://play.google.com/store/apps/details?id=");
                    // For a package named a.b the URI becomes the store details address ending in
                    // id=a.b.
                    sb.append(SplashFragment.this.requireContext().getApplicationInfo().packageName);
                    intent.setData(Uri.parse(sb.toString()));
                    // Pinning the intent to the store package means startActivity throws
                    // ActivityNotFoundException when no activity in that package handles it.
                    intent.setPackage("com.android.vending");
                    SplashFragment.this.startActivity(intent);
                    SplashFragment.this.requireActivity().finish();
                }
            };
            function02 = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }

                public final void invoke2() {
                    SplashFragment.this.requireActivity().finish();
                }
            };
        } else {
            return;
        }
        // Checked again because the force upgrade branch reaches here without the earlier
        // attachment check, and requireContext throws when the fragment is detached.
        if (!isAdded()) {
            return;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String title = errorState.title;
        // A missing title becomes an empty string, and a missing message falls back to the local
        // startup error text.
        if (title == null) {
            title = "";
        }
        String message = errorState.message;
        if (message == null) {
            message = getString(R.string.startup_local_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.startup_local_error)");
        }
        // Both branches that reach this point assign localizedString; if it is still null this
        // throws an UninitializedPropertyAccessException naming okTitle.
        if (localizedString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okTitle");
            throw null;
        }
        String string = getString(R.string.startup_local_exit);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.startup_local_exit)");
        // The button labels and both actions come from the branch chosen above; only the title and
        // message come from errorState.
        DialogUtils.showDialog(requireContext, title, message, localizedString, string, function0, function02);
    }
}
