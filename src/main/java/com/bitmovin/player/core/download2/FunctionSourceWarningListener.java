/*
 * Wraps a two-argument Kotlin function as a SourceWarningListener, passing each warning's code and
 * message straight to it.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.callback.SourceWarningListener;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionSourceWarningListener implements SourceWarningListener, FunctionAdapter {
    private final Function2 function;

    public FunctionSourceWarningListener(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onWarning(SourceWarningCode code, String message) {
        function.invoke(code, message);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two listeners are equal when both are SourceWarningListener FunctionAdapters wrapping
        // equal functions. Separate wrappers of one function therefore compare equal, and hashCode
        // below keeps their hashes the same.
        if (!(obj instanceof SourceWarningListener) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
