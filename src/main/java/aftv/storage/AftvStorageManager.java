/*
 * Keeps application records for the current requestor in a bucket, keyed by the SHA-1 hash of a
 * normalized client id. Each record is stored as a string and parsed back on read. A local primary
 * store is mirrored to a RemoteStorageMap under the single key "requestorBucket": load and
 * importStorage copy that remote entry in, and save writes the primary store's values back.
 * putApplication and removeApplication edit the bucket that getBucket returns for the requestor id
 * and then call save, so every change costs one blocking remote round trip per primary-store
 * entry.
 */
package aftv.storage;

import util.ClientIdCodec;

import android.content.Context;
import android.util.Log;

import com.adobe.adobepass.accessenabler.models.PassApplication;

import java.util.HashMap;
import java.util.Map;

import persistence.AbstractStorage;

public final class AftvStorageManager extends AbstractStorage {
    public RemoteStorageMap remoteStorage = new RemoteStorageMap();

    public AftvStorageManager(Context context) {
        // Both stores start empty; nothing is read from the remote map until load or importStorage
        // runs.
        this.primaryStore = new HashMap<>();
        this.secondaryStore = new HashMap<>();
    }

    @Override
    public final void clearAll() {
        Log.d("AFTVStorageManager", "Clear all called");
        this.primaryStore = new HashMap<>();
        this.secondaryStore = new HashMap<>();
        // Clearing the remote map is a blocking request that waits for a service reply or the
        // RemoteStorageMap timeout.
        this.remoteStorage.clear();
    }

    @Override
    public final void load() {
        // Copies whatever the remote map returns for "requestorBucket", possibly null, into the
        // primary store under the same key.
        this.primaryStore.put("requestorBucket",
                this.remoteStorage.get("requestorBucket"));
    }

    @Override
    public final PassApplication getApplication(String str) {
        String normalizedId = ClientIdCodec.normalize(str);
        // A null from normalize means the id is rejected, so get returns null here and put and
        // remove return without changes.
        if (normalizedId == null) {
            return null;
        }
        // All three methods derive the key the same way, so ids that normalize to the same string
        // share one entry.
        String hashedId = ClientIdCodec.hash(normalizedId, "SHA-1");
        Map bucket = getBucket(this.requestor.getId());
        Object stored = bucket.get(hashedId);
        // Only string values are decoded; a missing or non-string entry yields null.
        if (stored instanceof String) {
            return PassApplication.getContent((String) stored);
        }
        return null;
    }

    @Override
    public final void putApplication(String str, PassApplication passApplication) {
        String normalizedId = ClientIdCodec.normalize(str);
        if (normalizedId == null) {
            return;
        }
        String hashedId = ClientIdCodec.hash(normalizedId, "SHA-1");
        Map bucket = getBucket(this.requestor.getId());
        // The record is stored in its toString form, which getApplication turns back into a record
        // with getContent.
        bucket.put(hashedId, passApplication.toString());
        save();
    }

    @Override
    public final void removeApplication(String str) {
        String normalizedId = ClientIdCodec.normalize(str);
        if (normalizedId == null) {
            return;
        }
        String hashedId = ClientIdCodec.hash(normalizedId, "SHA-1");
        // Removes the hashed id from the local bucket and writes the bucket through to remote storage.
        Map bucket = getBucket(this.requestor.getId());
        bucket.remove(hashedId);
        save();
    }

    @Override
    public final void save() {
        Map map = this.primaryStore;
        for (Object key : map.keySet()) {
            // Every value is sent under the one remote key "requestorBucket", the key load reads
            // back. Each put blocks until a reply arrives or the wait times out.
            this.remoteStorage.put("requestorBucket", map.get(key));
        }
    }

    @Override
    public final void importStorage() {
        Log.d("AFTVStorageManager", "importStorage");
        // Importing only reloads the remote entry into the primary store; the secondary store is
        // left unchanged.
        load();
    }
}
