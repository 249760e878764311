/*
 * Adapts a Kotlin function into a callback for two interfaces: c hands a Set to the function, and
 * d builds its text through CallbackSupport.describe.
 */
package com.bitmovin.player.core.download2;

import cj.x_2;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements ma.g_2, x_2 {
    public final Function1 action;

    public ActionCallback(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void c(Object obj) {
        Function1 function1 = this.action;
        // A non-Set argument fails this cast with ClassCastException, and a null one is dropped
        // without calling the function.
        Set set = (Set) obj;
        if (set != null) {
            function1.invoke(set);
        }
    }

    @Override
    public final String d(la.n_2 argument) {
        return CallbackSupport.describe(this.action, argument);
    }
}
