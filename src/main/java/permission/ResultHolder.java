/*
 * Shares a nullable listener that CallbackLambda and ContextCallbackLambda notify when they run.
 */
package permission;

import app.base.SingleLiveEvent;

public final class ResultHolder {

    public final SingleLiveEvent flow = this.lastFlow = new SingleLiveEvent();

    public SingleLiveEvent lastFlow;
    public Listener listener;

    public interface Listener {
        void onResult();
    }
}
