/*
 * Creates the register view model on request, reading the navigation path from the fragment's
 * argument bundle through the shared deserializer.
 */
package com.solmenia.mobile.ui.main.registerwithemail;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.registerwithemail.coroutines.RegisterWithEmailViewModel;

/**
 * Builds the view model from the fragment's application and its navigation path argument.
 */
public final class RegisterWithEmailFactory implements ViewModelProvider.Factory {
    public final RegisterWithEmailFragment fragment;

    public RegisterWithEmailFactory(RegisterWithEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> cls) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Application application = fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        Bundle arguments = fragment.getArguments();
        // A fragment with no arguments bundle ends in the IllegalArgumentException below.
        if (arguments != null) {
            RegisterWithEmailNavPath navPath = RegisterWithEmailFragmentArgs.deserializer.deserialize(arguments).navPath;
            if (navPath != null) {
                return (U) new RegisterWithEmailViewModel(application, navPath);
            }
        }
        throw new IllegalArgumentException("Arguments are missing.");
    }
}
