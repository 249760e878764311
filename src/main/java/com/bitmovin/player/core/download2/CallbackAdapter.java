/*
 * Adapts one stored target object to several unrelated callback interfaces: each override casts
 * target to the type that callback needs and forwards the call. An instance works only through the
 * callback that matches its target's runtime type; any other override fails at its cast with a
 * ClassCastException.
 */
package com.bitmovin.player.core.download2;

import android.database.Cursor;

import com.bitmovin.player.core.callback.MessageListener;

import g8.x_2;

import java.util.Objects;

import k8.h0_2;
import k8.p1_2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements MessageListener, x_2.a_2, na.q_2.a_2, ma.i_2.a_2, cj.x_2,
        com.google.android.material.tabs.c_2.b_2, c5.q_2.b_2 {
    /**
     * Set once in the constructor; its runtime type decides which single override may be called.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        x_2 eventStore = (x_2) target;
        Cursor cursor = (Cursor) o;
        w7.b_2 storeConstant = x_2.m;
        Objects.requireNonNull(eventStore);
        // Consumes every remaining row from the cursor's current position, reading column 0 as an
        // int id and column 1 as a string, and passes each to c with MESSAGE_TOO_OLD; an empty
        // cursor makes no calls.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String value = cursor.getString(1);
            eventStore.c(id, c8.c_2.a_2.MESSAGE_TOO_OLD, value);
        }
        return null;
    }

    @Override
    public void c(Object o) {
        Function1 action = (Function1) target;
        il.i_2 item = (il.i_2) o;
        Intrinsics.checkNotNullParameter(action, "$action");
        // A null item is dropped, so action only ever receives non-null values.
        if (item != null) {
            action.invoke(item);
        }
    }

    @Override
    public void b(Object o) {
        c5.q_2.b_2 listener = (c5.q_2.b_2) target;
        JSONObject object = (JSONObject) o;
        // The listener gets exactly one call either way: the converted value, or null after a
        // JSONException.
        try {
            listener.b(gt.h_2.a(object));
        } catch (JSONException e) {
            e.printStackTrace();
            listener.b(null);
        }
    }

    @Override
    public void onMessage(String message) {
        OfflineContentStore.handleMessage((OfflineContentStore) target, message);
    }

    @Override
    public void invoke(Object listener) {
        h0_2.b_2 componentListener = (h0_2.b_2) target;
        ((p1_2.c_2) listener).onMediaMetadataChanged(componentListener.this$0.K);
    }

    @Override
    public void a(long contentLength, long bytesCached, long newBytesCached) {
        m9.q_2.a_2 progressListener = ((m9.u_2) target).e;
        if (progressListener != null) {
            // The percentage uses bytesCached, not newBytesCached; a length of -1 or 0 gives -1.0
            // instead of dividing by zero. Example: length 200 and 50 cached gives 25.0.
            float percentDownloaded = contentLength != -1L && contentLength != 0L ? bytesCached * 100.0F / contentLength : -1.0F;
            ((m9.k_2.d_2) progressListener).b(contentLength, bytesCached, percentDownloaded);
        }
    }
}
