/*
 * Creates the LoginViewModel2 for LoginRegisterFragment from the activity's Application and the
 * fragment's isLoginAction argument; modelClass is not consulted, so every request gets a
 * LoginViewModel2.
 */
package com.solmenia.mobile.ui.main.loginregister;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.login.LoginViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {

    public final LoginRegisterFragment fragment;

    public LoginViewModelFactory(LoginRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        // requireActivity throws if the fragment is not attached, so create must run while it is,
        // as it does on the first getViewModel call in onViewReady.
        Application application = fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");

        Bundle arguments = fragment.getArguments();
        // Missing arguments give a different message from a bundle that lacks only isLoginAction.
        if (arguments == null) {
            throw new IllegalArgumentException("Arguments are missing.");
        } else {
            arguments.setClassLoader(LoginRegisterFragmentArgs.class.getClassLoader());

            boolean loginAction;
            if (arguments.containsKey("isLoginAction")) {
                loginAction = arguments.getBoolean("isLoginAction");
            } else {
                throw new IllegalArgumentException("Required argument \"isLoginAction\" is missing and does not have an android:defaultValue");
            }

            // The unchecked cast to U holds for callers that ask for LoginViewModel2.
            return (U) new LoginViewModel2(application, loginAction);
        }
    }
}
