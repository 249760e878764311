/*
 * Adapts a permission result callback into a plain completion runnable. The result value is
 * ignored, and a null runnable makes the call do nothing.
 */
package app.push2;

public final class RunnableResultCallback implements q0.a_2 {

    public final Runnable completionCallback;

    public RunnableResultCallback(Runnable completionCallback) {
        this.completionCallback = completionCallback;
    }

    @Override
    public final void accept(Object o) {
        Runnable callback = completionCallback;
        gl.d_2 result = (gl.d_2) o;
        if (callback != null) {
            callback.run();
        }
    }
}
