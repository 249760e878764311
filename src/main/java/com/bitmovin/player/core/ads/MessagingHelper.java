package com.bitmovin.player.core.ads;

import android.os.RemoteException;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stateless. INSTANCE is the single shared instance.
 */
public final class MessagingHelper implements gf.e_2 {

    public static final MessagingHelper INSTANCE = new MessagingHelper();

    /**
     * The returned RemoteException carries neither the message nor the cause. Those two go only to
     * the separate call before it.
     */
    public static RemoteException createRemoteException(String message, Throwable th) {
        oc.c30.e(message, th);
        return new RemoteException();
    }

    public static ds.d1_2 createDeliveryTask(String name, ds.b0 owner, int count, String elementName, boolean optional) {
        ds.d1_2 task = new ds.d1_2(name, owner, count);
        task.b(elementName, optional);
        return task;
    }

    public static List createSyncList() {
        // Only single calls are synchronized. Iterating the list still needs a lock on the list
        // itself.
        return Collections.synchronizedList(new ArrayList());
    }

    public static int combineHash(int seed, int value, int multiplier) {
        // Integer.hashCode(seed) is seed itself, and int overflow wraps. For example, (1 + 2) * 31
        // gives 93.
        return (Integer.hashCode(seed) + value) * multiplier;
    }

    @Override
    public Object b(gf.c_2 container) {
        return FirebaseMessagingRegistrar.a(container);
    }
}
