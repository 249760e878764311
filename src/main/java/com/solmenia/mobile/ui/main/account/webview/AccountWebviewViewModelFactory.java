/*
 * Creates the PlayerViewModel for AccountWebviewFragment from the application and the url in the
 * fragment's navigation arguments.
 */
package com.solmenia.mobile.ui.main.account.webview;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import web.PlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountWebviewViewModelFactory implements ViewModelProvider.Factory {
    public final AccountWebviewFragment fragment;

    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        // requireActivity throws if the fragment is not attached to an activity.
        Application application = this.fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            String url = AccountWebviewFragmentArgs.companion.fromBundle(arguments).url;
            if (url != null) {
                return (U) new PlayerViewModel(application, url);
            }
        }
        // Reached when there are no arguments or the url is null. modelClass is never checked, so
        // every successful request yields a PlayerViewModel.
        throw new IllegalArgumentException("Arguments are missing.");
    }

    public AccountWebviewViewModelFactory(AccountWebviewFragment fragment) {
        this.fragment = fragment;
    }
}
