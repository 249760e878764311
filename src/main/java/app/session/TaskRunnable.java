/*
 * A single Runnable that dispatches on type to one of six actions. Each case casts the stored
 * target and argument to the types it expects, so a mismatch throws ClassCastException when run.
 * Cases 1 and 2 first check n7.a_2.b for the owning class and skip when it returns true. Any
 * Throwable in those two cases goes to n7.a_2.a instead of propagating. The default case runs a
 * wrapped Runnable and reports completion or its Exception to a completer.
 */
package app.session;

import java.util.ArrayList;

import app.session.a_2;
import app.session.g_2;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    // target is the object to call and argument the value handed to its a method,
                    // after a non-null check.
                    g_2 manager = (g_2) target;
                    a_2.a_3 callback = (a_2.a_3) argument;
                    zo.k_2.f(manager, "this$0");
                    manager.a(callback);
                    return;
                }
            case 1:
                {
                    u6.a_2 accessTokenAppId = (u6.a_2) target;
                    u6.y_2 appEvents = (u6.y_2) argument;
                    if (!n7.a_2.b(u6.j_2.class)) {
                        try {
                            zo.k_2.f(accessTokenAppId, "$accessTokenAppId");
                            zo.k_2.f(appEvents, "$appEvents");
                            u6.k_2.j(accessTokenAppId, appEvents);
                        } catch (Throwable th) {
                            // The failure is passed on with the owning class, not rethrown, so run
                            // returns normally.
                            n7.a_2.a(th, u6.j_2.class);
                        }
                    }
                    return;
                }
            case 2:
                {
                    a7.g_2 purchaseManager = (a7.g_2) target;
                    Runnable queryPurchaseHistoryRunnable = (Runnable) argument;
                    if (!n7.a_2.b(a7.g_2.class)) {
                        try {
                            zo.k_2.f(purchaseManager, "this$0");
                            zo.k_2.f(queryPurchaseHistoryRunnable, "$queryPurchaseHistoryRunnable");
                            // Passes a fresh ArrayList copy of r, so d gets a snapshot that later
                            // changes to r do not alter.
                            purchaseManager.d(new ArrayList<>(purchaseManager.r), queryPurchaseHistoryRunnable);
                        } catch (Throwable th) {
                            n7.a_2.a(th, a7.g_2.class);
                        }
                    }
                    return;
                }
            case 3:
                {
                    m8.l_2.a_2 holder = (m8.l_2.a_2) target;
                    String decoderName = (String) argument;
                    // Forwards the decoder name to the listener held in the target's b field.
                    holder.b.onAudioDecoderReleased(decoderName);
                    return;
                }
            case 4:
                {
                    // Here argument is the listener, and the target supplies the two values
                    // reported with the loaded keys.
                    p8.i_2.a_2 dispatcher = (p8.i_2.a_2) target;
                    ((p8.i_2) argument).onDrmKeysLoaded(dispatcher.a, dispatcher.b);
                    return;
                }
            default:
                {
                    Runnable runnable = (Runnable) target;
                    hf.i_2.b_2 completer = (hf.i_2.b_2) argument;
                    // Only Exception is caught, so an Error from the wrapped runnable propagates.
                    // On success, i(null) is called on the completer's outer object.
                    try {
                        runnable.run();
                        ((hf.i_2$a) completer).this$0.i(null);
                    } catch (Exception e) {
                        ((hf.i_2$a) completer).a(e);
                    }
                    return;
                }
        }
    }

    /**
     * Parameter order is target, argument, type, unlike the field order.
     */
    public TaskRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
