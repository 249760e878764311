/*
 * A zero-argument callback that passes its stored context to NavHostFinder.openAppSettings and
 * returns Unit, with no listener to notify.
 */
package permission;

import android.content.Context;

import kotlin.Unit;

import navigation.NavHostFinder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContextLambda extends Lambda implements Function0 {

    public final Context context;

    @Override
    public final Object invoke() {
        NavHostFinder.openAppSettings(this.context);
        return Unit.INSTANCE;
    }

    public ContextLambda(Context context) {
        super(0);
        this.context = context;
    }
}
