/*
 * Supplies the fragment's arguments Bundle to the NavArgsLazy in WscFragment, which reads
 * WscFragmentArgs from it when first accessed.
 */
package com.solmenia.mobile.ui.main.wsc;

import android.os.Bundle;

public final class ArgumentsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment fragment;
    
    public ArgumentsProvider(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment without arguments fails at once with an IllegalStateException naming the
        // fragment, instead of passing null on to the args parser.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
