/*
 * Builds the schedule screen's ViewModel when the ViewModelProvider asks for one, always wiring a
 * ScheduleViewModel to the host activity's Application and a new ScheduleRepository.
 */
package com.solmenia.mobile.ui.main.schedule;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.schedule.ScheduleRepository;
import app.schedule.ScheduleViewModel;

public final class ScheduleViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Host fragment, kept only so create can reach its activity's Application.
     */
    public final ScheduleFragment fragment;

    public ScheduleViewModelFactory(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // requireActivity throws if the fragment is not attached, so create must only run while
        // the fragment has an activity.
        Application application = fragment.requireActivity().getApplication();
        // Each create call makes its own repository, so ViewModel instances never share one.
        ScheduleRepository repository = new ScheduleRepository();
        return (T) new ScheduleViewModel(application, repository);
    }
}
