/*
 * Creates a coroutine scope from a dispatcher, a new parentless SupervisorJob and an optional
 * CoroutineName, so a failing child coroutine does not cancel its siblings or the scope itself.
 */
package com.bitmovin.player.base.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopeFactory {
    public static final CoroutineScope newScope(CoroutineDispatcher coroutineDispatcher, String str) {
        return buildScope(coroutineDispatcher, str);
    }

    private static final CoroutineScope buildScope(CoroutineDispatcher coroutineDispatcher, String str) {
        // Passing null gives the job no parent, so the scope is only stopped by cancelling it
        // directly.
        CoroutineContext plus = coroutineDispatcher.plus(SupervisorKt.SupervisorJob(null));
        // The name element is only added when a name is given
        if (str != null) {
            plus = plus.plus(new CoroutineName(str));
        }
        return CoroutineScopeKt.CoroutineScope(plus);
    }
}
