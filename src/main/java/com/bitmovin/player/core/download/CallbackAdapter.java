/*
 * Adapts one stored target object to five unrelated callback interfaces. Each callback method
 * casts the same target field to the type it needs, so an instance works only for the callback
 * that matches the object it was built with; any other call fails with ClassCastException. The
 * callbacks are a click forward, a cache-key lookup, a track-change notification and an argument
 * builder. The largest path wires up a newly available connector: it registers a listener, then,
 * under the owner's lock, hands the owner's queued entries to a fresh dispatcher before publishing
 * it.
 */
package com.bitmovin.player.core.download;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.y_2;

import com.urbanairship.messagecenter.MessageItemView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import k8.h0_2;
import k8.n1_2;
import k8.p1_2;

import na.q_2;

import ads.container.la0;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements ma.g_2, q_2.a_2, eg.a_2.a_3, p.a_2, s0.j_2 {
    /**
     * Held for the adapter's lifetime, and its runtime type decides which callback method can be
     * used.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Forwards the click to the view's stored click listener when one is set, and reports the
     * event as handled either way.
     */
    @Override
    public final boolean a(View view) {
        MessageItemView messageItemView = (MessageItemView) this.target;
        View.OnClickListener onClickListener = messageItemView.o;
        if (onClickListener != null) {
            onClickListener.onClick(messageItemView);
        }
        return true;
    }

    @Override
    public final String d(la.n_2 dataSpec) {
        return CacheKeyUtil.buildCacheKey((Function1) this.target, dataSpec);
    }

    @Override
    public final void g(eg.b_2 provider) {
        if_.a_2 owner = (if_.a_2) this.target;
        Objects.requireNonNull(owner);
        ws.a_2 logger = ws.a_2.j;
        logger.f("AnalyticsConnector now available.");
        df.a_2 connector = (df.a_2) provider.get();
        la0 eventSender = new la0(connector);
        if_.b_2 connectorListener = new if_.b_2();
        df.a_2.a_3 handle = connector.b("clx", connectorListener);
        // A null handle means registration under the first key failed, so the second key is tried
        // with the same listener before giving up.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.b("crash", connectorListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle == null) {
            logger.j("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.f("Registered Firebase Analytics listener.");
        y_2 dispatcher = new y_2(10);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        kf.c_2 eventLogger = new kf.c_2(eventSender);
        // The replay and the four field assignments share one lock on owner. Code that
        // synchronizes on owner sees either the old fields or the new ones, with the listed
        // entries already handed to the dispatcher.
        synchronized (owner) {
            for (lf.a_2 pending : (ArrayList<lf.a_2>) owner.c) {
                dispatcher.j(pending);
            }
            connectorListener.b = dispatcher;
            connectorListener.a = eventLogger;
            owner.b = dispatcher;
            owner.a = eventLogger;
        }
    }

    @Override
    public final void invoke(Object obj) {
        n1_2 state = (n1_2) this.target;
        p1_2.c_2 listener = (p1_2.c_2) obj;
        int ignored = h0_2.e0;
        listener.onTracksChanged(state.i.d);
    }

    @Override
    public final Object apply(Object obj) {
        dj.i_2 resultReceiver = (dj.i_2) this.target;
        String str = (String) obj;
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", resultReceiver);
        com.urbanairship.actions.d_2 arguments = com.urbanairship.actions.d_2.a(str);
        arguments.d = bundle;
        return arguments;
    }
}
