/*
 * Builds the ListViewModel for FenriNiaFragment from the application and the fragment's arguments.
 * create parses the arguments bundle once for each field through FenriNiaFragmentArgs.Companion
 * and passes Url, sectionTitle and sectionId to the constructor. The requested modelClass is not
 * consulted, and the result is cast to U.
 */
package com.solmenia.mobile.ui.main.watch.fenrinia;

import android.app.Application;
import android.os.Bundle;

import app.fenrinia.ListViewModel;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment fragment;
    
    public ViewModelFactory(@org.jetbrains.annotations.NotNull()
    com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    @SuppressWarnings("unchecked")
    public final <U extends androidx.lifecycle.ViewModel>U create(@org.jetbrains.annotations.NotNull()
    java.lang.Class<U> modelClass) {
        // requireActivity throws if the fragment is not attached, so create has to run after
        // attachment.
        Application application = fragment.requireActivity().getApplication();
        Bundle arguments = fragment.getArguments();
        // With no arguments bundle, create throws IllegalArgumentException("Arguments are
        // missing."); a bundle that lacks a key makes parse throw first.
        if (arguments != null) {
            FenriNiaFragmentArgs.BundleParser parser = FenriNiaFragmentArgs.Companion;
            String url = parser.parse(arguments).Url;
            if (url != null) {
                Bundle titleArguments = fragment.getArguments();
                if (titleArguments != null) {
                    String sectionTitle = parser.parse(titleArguments).sectionTitle;
                    if (sectionTitle != null) {
                        Bundle idArguments = fragment.getArguments();
                        String sectionId;
                        if (idArguments == null || (sectionId = parser.parse(idArguments).sectionId) == null) {
                            // sectionId falls back to an empty string when the bundle is absent by
                            // this third read.
                            sectionId = "";
                        }
                        return (U) new ListViewModel(application, url, sectionTitle, sectionId);
                    }
                }
                throw new IllegalArgumentException("Arguments are missing.");
            }
        }
        throw new IllegalArgumentException("Arguments are missing.");
    }
}
