/*
 * View model factory that builds a TeamSelectionViewModel from three inputs: the host activity's
 * application, the result of UserAccount.INSTANCE.hasFavouriteFranchises(), and the navigation
 * path from the fragment's parsed arguments.
 */
package com.solmenia.mobile.ui.main.teamselection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.UserAccount;
import app.teamselection.TeamSelectionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TeamSelectionViewModelFactory implements ViewModelProvider.Factory {
    public final TeamSelectionFragment fragment;

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        Object properties = TeamSelectionViewModel.$$delegatedProperties;
        // requireActivity throws IllegalStateException if the fragment is detached when create
        // runs.
        Application application = fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // Sampled once, when the view model is created. A later change is not passed in by this
        // factory.
        boolean hasFavorites = UserAccount.INSTANCE.hasFavouriteFranchises();
        // Reading navArgs here parses the arguments on first use, and throws if the fragment has
        // no arguments.
        TeamSelectionNavPath navPath = ((TeamSelectionFragmentArgs) fragment.navArgs.getValue()).teamSelectionNavPath;
        return (U) new TeamSelectionViewModel(application, hasFavorites, navPath);
    }

    public TeamSelectionViewModelFactory(TeamSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
