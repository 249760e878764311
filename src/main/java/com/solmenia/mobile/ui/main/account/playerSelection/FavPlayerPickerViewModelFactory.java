/*
 * Builds the picker's PlayerSelectionViewModel from the activity's Application, a new
 * PreferenceCenterRepository, the navigation path taken from the picker's arguments, and a false
 * flag.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import notification.PreferenceCenterRepository;
import app.sections2.PlayerSelectionViewModel;

public final class FavPlayerPickerViewModelFactory implements ViewModelProvider.Factory {
    public final FavPlayerPickerFragment fragment;

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Application application = fragment.requireActivity().getApplication();
        PreferenceCenterRepository preferenceCenterRepository = new PreferenceCenterRepository();
        FavPlayerPickerFragment pickerFragment = fragment;
        int initMarker = FavPlayerPickerFragment.INIT_MARKER;
        PlayerSelectionNavPath navPath = pickerFragment.getPickerState().playerSelectionNavPath;
        return (T) new PlayerSelectionViewModel(application, preferenceCenterRepository, navPath, false);
    }

    public FavPlayerPickerViewModelFactory(FavPlayerPickerFragment fragment) {
        this.fragment = fragment;
    }
}
