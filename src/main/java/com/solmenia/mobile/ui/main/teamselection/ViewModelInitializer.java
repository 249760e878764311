/*
 * Lazy initializer behind TeamSelectionFragment.getViewModel. It takes the store owner from the
 * provider, here the fragment, and fetches TeamSelectionViewModel from that owner's store. It
 * creates the view model through TeamSelectionViewModelFactory only when no instance is stored.
 */
package com.solmenia.mobile.ui.main.teamselection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.teamselection.TeamSelectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the view model through the fragment's view model factory.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Function0 provider;
    public final TeamSelectionFragment fragment;

    public ViewModelInitializer(Function0 provider, TeamSelectionFragment fragment) {
        super(0);
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TeamSelectionViewModelFactory factory = new TeamSelectionViewModelFactory(fragment);
        // A new factory is made on every run, but ViewModelProvider calls create only when the
        // store lacks this view model.
        return new ViewModelProvider((ViewModelStoreOwner) provider.invoke(), factory).get(TeamSelectionViewModel.class);
    }
}
