/*
 * Implements Map by sending each operation to a service client as a numbered message with a
 * Bundle, then blocking the caller until a reply arrives or a 10-second timer fires. Each blocking
 * method takes the one permit of a semaphore, sends its request and waits in awaitReply.
 * ReplyHandler runs on its own HandlerThread, records the reply in shared fields and releases the
 * permit; TimeoutTask releases it instead when no reply came. Boolean queries read lastResult,
 * size reads storageSize, and get, put and remove read entries that their replies wrote into the
 * local cache. keySet, entrySet and values read that cache directly without contacting the
 * service.
 */
package aftv.storage;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import service.SsoServiceClient;

public final class RemoteStorageMap implements java.util.Map {
    /**
     * Local copy filled by replies with codes 6, 8 and 9, from which get, put and remove take
     * their return values after the reply.
     */
    public HashMap<String, Serializable> cache;
    /**
     * Set by replies with codes 7, 18 and 19 and returned by containsValue, containsKey and
     * isEmpty; it keeps its old value if a wait times out.
     */
    public Boolean lastResult = new Boolean(false);
    public Messenger messenger;
    public ReplyHandler replyHandler;
    /**
     * One permit, taken by the caller before sending and released on another thread by the reply
     * handler or the timeout, so the blocking methods issue their requests one at a time.
     */
    public Semaphore lock;
    /**
     * With 10000 ms, TimeoutTask ends a wait after 10 seconds without a reply.
     */
    public int timeoutMillis = 10000;
    /**
     * Set by the reply handler or the timeout and polled by awaitReply; it is cleared before each
     * request and after each wait.
     */
    public AtomicBoolean replyReceived = new AtomicBoolean(false);
    /**
     * Last count received in a reply with code 5.
     */
    public int storageSize = 0;
    public SsoServiceClient serviceClient;

    public RemoteStorageMap() {
        // A Looper is prepared on this thread if none exists yet. Replies are handled on a
        // separate HandlerThread so they arrive while a caller waits.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        lock = new Semaphore(1);
        replyReceived.set(false);
        cache = new HashMap<>();
        HandlerThread replyThread = new HandlerThread("AFTVAuthStorage");
        replyThread.start();
        replyHandler = new ReplyHandler(replyThread.getLooper());
        messenger = new Messenger(replyHandler);
        // The same client instance carries every request; replies come back through messenger to
        // replyHandler.
        serviceClient = SsoServiceClient.getInstance();
    }

    /**
     * Polls replyReceived until it turns true, set either by the handler thread or by a
     * TimeoutTask scheduled on a new Timer after timeoutMillis. It then cancels the timer so a
     * later timeout cannot fire for the next request, and clears the flag.
     */
    public final void awaitReply() {
        Timer timer = new Timer();
        TimeoutTask task = new TimeoutTask(this);
        timer.schedule(task, (long) timeoutMillis);
        // Spin until the reply handler or the timeout marks the reply as received
        while (!replyReceived.get()) {
        }
        timer.cancel();
        replyReceived.set(false);
    }

    @Override
    public final boolean isEmpty() {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // If interrupted while waiting for the permit, the method still takes it
            // uninterruptibly and restores the thread's interrupt flag, so the request goes ahead;
            // every blocking method below repeats this pattern.
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        // Code 19 carries an empty bundle; the reply's "result" boolean becomes the return value.
        serviceClient.send(19, bundle, messenger);
        awaitReply();
        return lastResult;
    }

    @Override
    public final boolean containsKey(Object key) {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Log.d("AFTVAuthStorage", "contains key ?");
        Bundle bundle = new Bundle();
        // The key must be a String; any other type fails at this cast.
        bundle.putString("key", (String) key);
        // Code 18; the reply with code 18 stores its "result" in lastResult.
        serviceClient.send(18, bundle, messenger);
        awaitReply();
        return lastResult;
    }

    @Override
    public final Object put(Object key, Object value) {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        bundle.putString("key", (String) key);
        // The value must be Serializable to go into the bundle.
        bundle.putSerializable("value", (Serializable) value);
        // Code 8; the reply with the same code writes the key and value it carries into the cache.
        serviceClient.send(8, bundle, messenger);
        awaitReply();
        // Returns what the reply cached for this key; after a timeout it returns whatever was
        // cached before.
        return cache.get(key);
    }

    @Override
    public final int size() {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        // Code 5; the reply carries the count under "storageSize".
        serviceClient.send(5, bundle, messenger);
        awaitReply();
        // After a timeout this is the previous count, 0 if no size reply has arrived yet.
        return storageSize;
    }

    @Override
    public final boolean containsValue(Object value) {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", (Serializable) value);
        // Code 7; the reply's "result" boolean becomes the return value.
        serviceClient.send(7, bundle, messenger);
        awaitReply();
        return lastResult;
    }

    @Override
    public final void clear() {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Log.d("AFTVAuthStorage", "Clear storage");
        Bundle bundle = new Bundle();
        // Code 11; its reply only ends the wait, and the local cache is left as it is.
        serviceClient.send(11, bundle, messenger);
        awaitReply();
    }

    @Override
    public final Set<Map.Entry<String, Serializable>> entrySet() {
        Log.d("AFTVAuthStorage", "TODO: implement entrySet()");
        // Returns a live view of the local cache, not the service's contents, and takes no permit.
        return cache.entrySet();
    }

    @Override
    public final Object get(Object key) {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        // String keys are logged with their value, other keys with a fixed text.
        String logMessage = key instanceof String
                ? StorageUtils.concat(" get :", key)
                : " get object";
        Log.d("AFTVAuthStorage", logMessage);
        // Unlike the other keyed methods, the key is sent as a Serializable, so any Serializable
        // key passes.
        bundle.putSerializable("key", (Serializable) key);
        // Code 6; the reply stores the returned key and value in the cache.
        serviceClient.send(6, bundle, messenger);
        awaitReply();
        return cache.get(key);
    }

    @Override
    public final void putAll(Map allEntries) {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        // The entries are copied into a HashMap so the bundle holds a Serializable map; code 10
        // replies only end the wait.
        bundle.putSerializable("allEntries", new HashMap(allEntries));
        serviceClient.send(10, bundle, messenger);
        awaitReply();
    }

    @Override
    public final Object remove(Object key) {
        try {
            lock.acquire();
            replyReceived.set(false);
        } catch (InterruptedException e) {
            e.printStackTrace();
            lock.acquireUninterruptibly();
            replyReceived.set(false);
            Thread.currentThread().interrupt();
        }
        Bundle bundle = new Bundle();
        bundle.putString("key", (String) key);
        // Code 9; the reply writes its key and value into the cache, and the next line removes
        // that entry and returns it.
        serviceClient.send(9, bundle, messenger);
        awaitReply();
        return cache.remove(key);
    }

    @Override
    public final Set keySet() {
        // Reflects only keys that earlier replies put into the cache.
        return cache.keySet();
    }

    @Override
    public final Collection values() {
        Log.d("AFTVAuthStorage", "TODO : implement Collection values()");
        return cache.values();
    }

    /**
     * Runs on the Looper of the reply thread that the map's constructor starts.
     */
    public final class ReplyHandler extends Handler {

        /**
         * Bundle of the most recent reply, replaced on every message.
         */
        public Bundle replyData;

        /**
         * The no-argument Handler constructor binds to the Looper of the thread that creates it.
         */
        public ReplyHandler() {
        }

        public ReplyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            this.replyData = msg.getData();
            Log.d("AFTVAuthStorage",
                    "Storage OttSsoService reply msgID : [" + msg.what + " : " + replyData + "]");
            switch (msg.what) {
                case 0:
                    // Code 0 carries no data and only ends the wait.
                    replyReceived.set(true);
                    break;
                case 1:
                    break;
                case 5:
                    storageSize = this.replyData.getInt("storageSize");
                    replyReceived.set(true);
                    break;
                case 6:
                case 8:
                case 9:
                    // Codes 6, 8 and 9 share this path: the reply's key and value go into the
                    // cache, and a missing value is stored as null.
                    String key = this.replyData.getString("key");
                    Serializable value = this.replyData.getSerializable("value");
                    cache.put(key, value);
                    replyReceived.set(true);
                    break;
                case 7:
                    replyData.getSerializable("value");
                    // lastResult is a Boolean, so the primitive from the bundle is boxed here and
                    // unboxed by the querying method.
                    lastResult = replyData.getBoolean("result");
                    replyReceived.set(true);
                    break;
                case 10:
                case 11:
                    replyReceived.set(true);
                    break;
                case 12:
                    replyData.getStringArrayList("allKeys");
                    replyReceived.set(true);
                    break;
                case 13:
                    replyData.getSerializable("allValues");
                    Log.d("AFTVAuthStorage", "TODO : updated all values");
                    replyReceived.set(true);
                    break;
                case 14:
                    break;
                case 18:
                    replyData.getString("key");
                    lastResult = replyData.getBoolean("result");
                    replyReceived.set(true);
                    break;
                case 19:
                    lastResult = replyData.getBoolean("result");
                    replyReceived.set(true);
                    break;
                default:
                    // Unknown codes go to Handler's default handling but still reach the release
                    // below.
                    super.handleMessage(msg);
                    break;
            }
            // Runs after every message, whatever its code, and returns the permit that the calling
            // method acquired.
            lock.release();
        }
    }
}
