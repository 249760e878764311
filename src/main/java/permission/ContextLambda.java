package permission;

import android.content.Context;

import mo.Unit;

import q7.NavHostFinder;

import yo.Function0;

import zo.Lambda;

/**
 * A zero-argument callback that passes the captured context to NavHostFinder.openAppSettings.
 */
public final class ContextLambda extends Lambda implements Function0 {

    public final Context context;

    @Override
    public final Object invoke() {
        NavHostFinder.openAppSettings(this.context);
        return Unit.a;
    }

    public ContextLambda(Context context) {
        super(0);
        this.context = context;
    }
}
