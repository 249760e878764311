/*
 * Initializer of the list screen's view-model Lazy. It gets the owner from the producer, pairs it
 * with a PlayerSelectionViewModelFactory, and asks a ViewModelProvider for
 * PlayerSelectionViewModel.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.sections2.PlayerSelectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerSelectionViewModelProviderGetter extends Lambda implements Function0 {
    public final Function0 producer;
    public final PlayerSelectionFragment fragment;

    public PlayerSelectionViewModelProviderGetter(Function0 function0, PlayerSelectionFragment playerSelectionFragment) {
        super(0);
        this.producer = function0;
        this.fragment = playerSelectionFragment;
    }

    @Override
    public final Object invoke() {
        PlayerSelectionViewModelFactory factory = new PlayerSelectionViewModelFactory(this.fragment);
        // get returns the instance already in the owner's store if there is one and calls the
        // factory only when it is missing, so repeated calls share one view model.
        return new ViewModelProvider((ViewModelStoreOwner) this.producer.invoke(), factory).get(PlayerSelectionViewModel.class);
    }
}
