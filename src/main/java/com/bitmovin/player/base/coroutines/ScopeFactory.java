package com.bitmovin.player.base.coroutines;

import util.d_2;

import qo.f_2;

import qr.a0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ScopeFactory {
    /**
     * The dispatcher is always part of the context; a null name only leaves out the name element.
     */
    public static final CoroutineScope newScope(x_2 coroutineDispatcher, String str) {
        return buildScope(coroutineDispatcher, str);
    }

    private static final CoroutineScope buildScope(x_2 coroutineDispatcher, String str) {
        f_2 plus = coroutineDispatcher.plus(e7.b_2.a());
        // The name element is only added when a name is given
        if (str != null) {
            plus = plus.plus(new a0_2(str));
        }
        return d_2.b(plus);
    }
}
