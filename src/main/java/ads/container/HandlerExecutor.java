/*
 * Runs each runnable by posting it to the wrapped Handler, so it executes on that Handler's
 * thread, not the caller's.
 */
package ads.container;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
