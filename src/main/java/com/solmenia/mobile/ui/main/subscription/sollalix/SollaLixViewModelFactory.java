/*
 * View model factory that builds a SollaLixViewModel from the application of the activity hosting
 * the given SollaLixForSubscriptionFragment, and returns it for whatever class is requested.
 */
package com.solmenia.mobile.ui.main.subscription.sollalix;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import sollalix.SollaLixViewModel;

public final class SollaLixViewModelFactory implements ViewModelProvider.Factory {
    public final SollaLixForSubscriptionFragment fragment;

    public SollaLixViewModelFactory(SollaLixForSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        Object guardProperties = SollaLixViewModel.DELEGATED_PROPERTIES;
        // requireActivity throws IllegalStateException if the fragment is detached when create
        // runs.
        Application application = fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // Each call makes a new instance. Reuse comes from the ViewModelProvider store, not from
        // here.
        return (U) new SollaLixViewModel(application);
    }
}
