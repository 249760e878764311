package com.solmenia.mobile.ui.main.account.webview;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.Object;

import app.viewmodel.ContentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NewsWebviewViewModelFactory implements ViewModelProvider.Factory {
    public final NewsWebviewFragment fragment;

    public NewsWebviewViewModelFactory(NewsWebviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * modelClass is ignored. Every creation builds a ContentViewModel with its own new
     * settings object, and requireActivity throws if the fragment is not attached.
     */
    @Override
    public final <U extends ViewModel> U create(Class<U> modelClass) {
        Application application = this.fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        return (U) new ContentViewModel(application, new Object());
    }
}
