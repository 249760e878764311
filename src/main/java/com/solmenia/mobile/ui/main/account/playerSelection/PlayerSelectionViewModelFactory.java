/*
 * Builds the list screen's PlayerSelectionViewModel from the activity's Application, a new
 * PreferenceCenterRepository, no navigation path, and a true flag.
 */
package com.solmenia.mobile.ui.main.account.playerSelection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import notification.PreferenceCenterRepository;
import app.sections2.PlayerSelectionViewModel;

public final class PlayerSelectionViewModelFactory implements ViewModelProvider.Factory {
    public final PlayerSelectionFragment fragment;

    public PlayerSelectionViewModelFactory(PlayerSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Application application = fragment.requireActivity().getApplication();
        PreferenceCenterRepository preferenceCenterRepository = new PreferenceCenterRepository();
        return (T) new PlayerSelectionViewModel(application, preferenceCenterRepository, null, true);
    }
}
