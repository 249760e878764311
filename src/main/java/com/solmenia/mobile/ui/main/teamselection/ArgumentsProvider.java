/*
 * Supplies a fragment's arguments Bundle on demand, serving as the bundle source for a lazy
 * navigation-arguments holder.
 */
package com.solmenia.mobile.ui.main.teamselection;

import android.os.Bundle;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        // Arguments are read when invoked rather than at construction, so arguments set later are
        // still seen. If there are none, it throws IllegalStateException naming the fragment.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
