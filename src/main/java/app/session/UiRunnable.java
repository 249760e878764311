/*
 * The same one-class dispatch pattern as TaskRunnable, with five cases chosen by type. Case 0
 * delivers each callback its paired response, then notifies the request listeners. Case 1 puts
 * processed events back into a shared buffer until a retry limit is reached. Cases 2 and 3 forward
 * their values to other calls. The default case decodes a drawable for an image view and runs a
 * follow-up task, logging any decoding failure.
 */
package app.session;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.urbanairship.UALog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.session.d0;
import app.session.i0_2;
import app.session.j0_2;

public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ArrayList callbacks = (ArrayList) target;
                i0_2 requests = (i0_2) argument;
                zo.k_2.f(callbacks, "$callbacks");
                zo.k_2.f(requests, "$requests");
                // Every pair callback is invoked before any listener in requests.k.
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    Object first = pair.first;
                    d0.b_2 resultCallback = (d0.b_2) first;
                    Object second = pair.second;
                    // Checks that the paired response is non-null, throwing with this message
                    // otherwise.
                    zo.k_2.e(second, "pair.second");
                    resultCallback.b((j0_2) second);
                }
                Iterator listeners = ((ArrayList) requests.k).iterator();
                while (listeners.hasNext()) {
                    ((i0_2.a_2) listeners.next()).b(requests);
                }
                return;
            case 1:
                Integer event = (Integer) target;
                List processedEvents = (List) argument;
                zo.k_2.f(processedEvents, "$processedEvents");
                // An event listed in w6.f_2.b is ignored. Past that check, only events listed in
                // w6.f_2.c change the buffer.
                if (!no.q_2.a0(w6.f_2.b, event)) {
                    w6.f_2 eventBuffer = w6.f_2.a;
                    if (no.q_2.a0(w6.f_2.c, event)) {
                        // f counts re-insertions. Starting from 0, five calls add events and raise
                        // f to 5. The sixth call clears the buffer and resets f to 0 instead.
                        if (w6.f_2.f >= 5) {
                            eventBuffer.c().clear();
                            w6.f_2.f = 0;
                            return;
                        }
                        // Inserting at index 0 puts the returned events ahead of anything already
                        // buffered.
                        eventBuffer.c().addAll(0, processedEvents);
                        w6.f_2.f++;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String queriedEvent = (String) target;
                String buttonText = (String) argument;
                zo.k_2.f(queriedEvent, "$queriedEvent");
                zo.k_2.f(buttonText, "$buttonText");
                // Passes an empty float array along with the two strings.
                g7.h_2.l.c(queriedEvent, buttonText, new float[0]);
                return;
            case 3:
                FirebaseMessaging.d((FirebaseMessaging) target, (kd.j_2) argument);
                return;
            default:
                yk.f_2 loader = (yk.f_2) target;
                ImageView imageView = (ImageView) argument;
                // When loader.g.b() is true, nothing is decoded or posted.
                if (!loader.g.b()) {
                    try {
                        Drawable decode = loader.b();
                        // A null drawable ends the run silently, with no task set on g.
                        if (decode != null) {
                            loader.g.a(new yk.e_2(loader, decode, imageView));
                            loader.g.run();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        // Decoding exceptions are logged and swallowed, so the image view is left
                        // unchanged.
                        UALog.d(e, "Unable to fetch bitmap", new Object[0]);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * As in TaskRunnable, type comes last.
     */
    public UiRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
