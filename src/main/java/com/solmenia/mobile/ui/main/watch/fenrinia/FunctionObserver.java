/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value delivered to
 * onChanged is passed straight to that function.
 */
package com.solmenia.mobile.ui.main.watch.fenrinia;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;
    
    public FunctionObserver(@org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final void onChanged(java.lang.Object value) {
        function.invoke(value);
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Equality goes by the wrapped function: any Observer that is also a FunctionAdapter with
        // the same delegate counts as equal. hashCode uses the same function, so two wrappers
        // around one function act as the same key.
        return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return function.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final Function<?> getFunctionDelegate() {
        return function;
    }
}
