/*
 * Supplies this fragment's arguments Bundle to the NavArgsLazy in ChooseSubscriptionFragment,
 * which calls invoke when its args are first read.
 */
package com.solmenia.mobile.ui.main.subscription;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment with no arguments fails here, and the message names the fragment.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
