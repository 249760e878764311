/*
 * Unrelated static helpers with no shared state, covering error logging, serialization
 * descriptors, synchronized lists and hash mixing.
 */
package com.bitmovin.player.core.ads;

import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessagingHelper {

    public static final MessagingHelper INSTANCE = new MessagingHelper();

    public static RemoteException createRemoteException(String message, Throwable th) {
        Log.e("MessagingHelper", message, th);
        // The returned exception carries neither the message nor the cause. Those only reach the
        // log.
        return new RemoteException();
    }

    public static kotlinx.serialization.internal.PluginGeneratedSerialDescriptor createDeliveryTask(String name, kotlinx.serialization.internal.GeneratedSerializer owner, int count, String elementName, boolean optional) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor task = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(name, owner, count);
        task.addElement(elementName, optional);
        return task;
    }

    public static <T> List<T> createSyncList() {
        // Each call returns a new list whose single operations are synchronized. Iterating over it
        // still needs a manual lock on the list.
        return Collections.synchronizedList(new ArrayList<T>());
    }

    public static int combineHash(int seed, int value, int multiplier) {
        // Integer.hashCode returns the int itself, so seed 3, value 4 and multiplier 31 give 217.
        // Overflow wraps silently.
        return (Integer.hashCode(seed) + value) * multiplier;
    }
}
