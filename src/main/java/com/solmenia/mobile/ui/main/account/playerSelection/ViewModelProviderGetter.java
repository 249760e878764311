/*
 * Initializer of the picker's view-model Lazy. It gets the owner from the producer, pairs it with
 * a FavPlayerPickerViewModelFactory, and asks a ViewModelProvider for PlayerSelectionViewModel.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.sections2.PlayerSelectionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderGetter extends Lambda implements Function0 {
    public final Function0 producer;
    public final FavPlayerPickerFragment fragment;

    public ViewModelProviderGetter(Function0 function0, FavPlayerPickerFragment favPlayerPickerFragment) {
        super(0);
        this.producer = function0;
        this.fragment = favPlayerPickerFragment;
    }

    @Override
    public final Object invoke() {
        FavPlayerPickerViewModelFactory factory = new FavPlayerPickerViewModelFactory(this.fragment);
        // The factory runs, and reads the picker's arguments, only when the owner's store has no
        // PlayerSelectionViewModel yet. Otherwise the stored instance is returned.
        return new ViewModelProvider((ViewModelStoreOwner) this.producer.invoke(), factory).get(PlayerSelectionViewModel.class);
    }
}
