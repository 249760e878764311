/*
 * Builds the SubscriptionViewModel for ManageSubscriptionFragment from the application of the
 * fragment's host activity.
 */
package com.solmenia.mobile.ui.main.account.manageSubscription;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import subscriptionManagement.SubscriptionViewModel;

public final class ManageSubscriptionFragmentViewModelFactory implements ViewModelProvider.Factory {
    public final ManageSubscriptionFragment fragment;

    public ManageSubscriptionFragmentViewModelFactory(ManageSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // create may run only after attachment.
        Application app = this.fragment.requireActivity().getApplication();
        // modelClass is not consulted, so a SubscriptionViewModel is returned whatever class is
        // requested.
        return (U) new SubscriptionViewModel(app);
    }
}
