/*
 * Creates the SubscriptionViewModel for ChooseSubscriptionFragment. ViewModelProvider calls create
 * only when the fragment's store lacks one, and the Application is taken from the fragment's
 * activity at that moment.
 */
package com.solmenia.mobile.ui.main.subscription;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.subscription2.SubscriptionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseSubscriptionViewModelFactory implements ViewModelProvider.Factory {
    public final ChooseSubscriptionFragment $this_getViewModel;

    public ChooseSubscriptionViewModelFactory(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        this.$this_getViewModel = chooseSubscriptionFragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> cls) {
        Application application = this.$this_getViewModel.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The requested class is ignored; a SubscriptionViewModel is returned for any request.
        return (U) new SubscriptionViewModel(application);
    }
}
