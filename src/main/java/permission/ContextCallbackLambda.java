/*
 * A zero-argument callback that passes its stored context to NavHostFinder.openAppSettings and
 * then notifies the holder's listener, if any; the settings call always comes first.
 */
package permission;

import android.content.Context;

import kotlin.Unit;

import navigation.NavHostFinder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContextCallbackLambda extends Lambda implements Function0 {

    public final Context context;
    public final ResultHolder holder;

    @Override
    public final Object invoke() {
        NavHostFinder.openAppSettings(this.context);
        // The listener is looked up on each call; a null listener only skips the notification, not
        // the settings call above.
        ResultHolder.Listener listener = this.holder.listener;
        if (listener != null) {
            listener.onResult();
        }
        return Unit.INSTANCE;
    }

    public ContextCallbackLambda(Context context, ResultHolder holder) {
        super(0);
        this.context = context;
        this.holder = holder;
    }
}
