/*
 * Screen fragment that, once its view is ready, subscribes four view model events to handlers,
 * each handler given this fragment. The events are fieldErrorEvents, firstField, secondField and
 * loadingState.loadingEvents. The view model is created lazily through ViewModelInitializer, which
 * builds it with this fragment's own factory and keeps it in the fragment's view model store, so
 * getViewModel returns the same instance on later calls. Each subscription is bound to the view
 * lifecycle owner, so LiveData removes these observers when the view is destroyed.
 */
package com.solmenia.mobile.ui.main.subscription.sociallogin;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;
import app.databinding.ListBaseBinding;
import app.ui.socialprofile.BackPressHandler;
import app.ui.socialprofile.FieldErrorSetter;
import app.ui.socialprofile.SocialLoginProfileViewModel;
import app.ui.socialprofile.SocialLoginResultHandler;
import app.ui.socialprofile.SubscriptionNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSocialLoginProfileFragment extends FragmentBase<ListBaseBinding> {
    public final Lazy viewModel;

    @Override
    public final void onViewReady(View view) {
        // Throws if view is null, before any observer is attached.
        Intrinsics.checkNotNullParameter(view, "view");
        SingleLiveEvent errors = getViewModel().fieldErrorEvents;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FieldErrorSetter fieldErrorSetter = new FieldErrorSetter(this);
        // Each handler is wrapped in a FunctionObserver so that LiveData can call it with every
        // emitted value.
        errors.observe(viewLifecycleOwner, new FunctionObserver(fieldErrorSetter));
        SingleLiveEvent firstField = getViewModel().firstField;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        SubscriptionNavigator subscriptionNavigator = new SubscriptionNavigator(this);
        firstField.observe(viewLifecycleOwner1, new FunctionObserver(subscriptionNavigator));
        SingleLiveEvent secondField = getViewModel().secondField;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SocialLoginResultHandler socialLoginResultHandler = new SocialLoginResultHandler(this);
        secondField.observe(viewLifecycleOwner2, new FunctionObserver(socialLoginResultHandler));
        SingleLiveEvent clickEvent = getViewModel().loadingState.loadingEvents;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BackPressHandler backPressHandler = new BackPressHandler(this);
        clickEvent.observe(viewLifecycleOwner3, new FunctionObserver(backPressHandler));
    }

    public UpdateSocialLoginProfileFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Only the lazy holder is made here. The view model is built on the first getViewModel
        // call, which must come after the fragment is attached because the factory calls
        // requireActivity.
        viewModel = LazyKt.lazy(new ViewModelInitializer(fragmentProvider, this));
    }

    @Override
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.update_social_login_profile_fragment;
    }

    @Override
    public final SocialLoginProfileViewModel getViewModel() {
        // The first call runs ViewModelInitializer, and later calls return the cached instance.
        return (SocialLoginProfileViewModel) viewModel.getValue();
    }
}
