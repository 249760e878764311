/*
 * Wraps a two-argument Kotlin function as an OfflineWarningListener, passing each warning's code
 * and message straight to it.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.core.callback.OfflineWarningListener;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionOfflineWarningListener implements OfflineWarningListener, FunctionAdapter {
    private final Function2 function;

    public FunctionOfflineWarningListener(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onWarning(OfflineWarningCode code, String message) {
        function.invoke(code, message);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two listeners are equal when both are OfflineWarningListener FunctionAdapters wrapping
        // equal functions. Separate wrappers of one function therefore compare equal, and hashCode
        // below keeps their hashes the same.
        if (!(obj instanceof OfflineWarningListener) || !(obj instanceof FunctionAdapter)) {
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
