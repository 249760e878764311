/*
 * A Runnable whose action is picked by kind. Kind 0 passes target to RetryBackend.a. Kind 1
 * flushes target as an EventStore with a null argument. Any other kind calls t() on target.
 */
package app.retry;

import app.push.bundle.EventStore;

import com.bitmovin.analytics.retryBackend.RetryBackend;

public final class RetryTask implements Runnable {

    /** Selects which action {@link #run()} performs. */
    public final int kind;
    /**
     * Cast only inside run, so a target that does not match its kind fails there with
     * ClassCastException.
     */
    public final Object target;

    public RetryTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RetryBackend.a((RetryBackend) target);
                break;
            case 1:
                EventStore eventStore = (EventStore) target;
                eventStore.flush(
                        (Object) null);
                break;
            default:
                ((com.google.android.material.timepicker.c_2) target).t();
                break;
        }
    }
}
