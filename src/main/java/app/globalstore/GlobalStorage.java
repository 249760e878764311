/*
 * Keeps a map of persistent values as one serialized HashMap, reading it from a database URI that
 * may belong to another installed app and falling back to a local file when no URI is known. The
 * constructor registers this app's own URI, asks other apps' receivers for theirs, then loads.
 * saveDatabase writes the same map to both the local file and the global URI. Per-client
 * PassApplication objects are kept separately, each in a private file named by a SHA-1 hash of the
 * encoded client id.
 */
package app.globalstore;

import com.adobe.adobepass.accessenabler.utils.ClientIdCodec;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.adobe.adobepass.accessenabler.services.storage.android.global.GlobalDatabaseHelper;
import com.adobe.adobepass.accessenabler.services.storage.android.global.InquiryResultReceiver;

import com.adobe.adobepass.accessenabler.models.PassApplication;
import com.adobe.adobepass.accessenabler.services.storage.android.global.GlobalStorageProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;

import com.adobe.adobepass.accessenabler.services.storage.AbstractStorage;

public final class GlobalStorage extends AbstractStorage {
    /**
     * Supplies the package manager, content resolver and private file storage used by every
     * method.
     */
    public Context context;

    public GlobalStorage(Context context) {
        this.context = context;
        // Both maps start empty, so if no database can be read, persistent values stay empty and
        // transient ones are never restored.
        super.persistentValues = new HashMap<>();
        super.transientValues = new HashMap<>();
        // Registration comes before the inquiry, so this app can answer other apps' inquiries with
        // its own URI.
        GlobalDatabaseHelper.registerDatabaseUri(context, GlobalStorageProvider.j.toString());
        InquiryResultReceiver inquiryResultReceiver = new InquiryResultReceiver();
        Intent intent = new Intent();
        intent.setAction("com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_INQUIRY");
        // Ask every other app's receiver for the URI of its global database
        for (ResolveInfo resolveInfo : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            // Skips this app's own receivers so it never asks itself.
            if (!resolveInfo.activityInfo.applicationInfo.packageName.equals(context.getPackageName())) {
                String str = resolveInfo.activityInfo.applicationInfo.packageName;
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                ComponentName componentName = new ComponentName(str, activityInfo.name);
                // Each target gets its own copy with an explicit component, since recent Android
                // versions don't deliver implicit broadcasts to manifest-declared receivers.
                Intent intent2 = new Intent(intent);
                intent2.setComponent(componentName);
                // Replies arrive asynchronously through the result receiver, so the load below
                // sees only the URI GlobalDatabaseHelper holds at this moment.
                context.sendOrderedBroadcast(intent2, null, inquiryResultReceiver, null, -1, null, null);
                Log.d("c4.b", "BROADCAST REQUEST SEND -> GLOBAL_DATABASE_URI_INQUIRY_ACTION");
            }
        }
        loadDatabase();
    }

    @Override
    public final void loadDatabase() {
        // A null URI sends the load to the local file instead.
        Uri a = GlobalDatabaseHelper.getDatabaseUri(this.context);
        Log.d("b4.a", "READ from GLOBAL database: " + a);
        if (a != null) {
            try (FileInputStream fileInputStream = new FileInputStream(this.context.getContentResolver().openFileDescriptor(a, "r").getFileDescriptor())) {
                readStream(fileInputStream);
            } catch (Exception e) {
                Log.e("b4.a", "ERROR reading from GLOBAL database: " + e.toString());
                // Only an unopenable file resets the stored URI; a corrupt or rejected stream
                // keeps it.
                if (e instanceof FileNotFoundException) {
                    GlobalDatabaseHelper.resetDatabaseUri(this.context);
                }
            }
        } else {
            Log.d("b4.a", "ERROR reading from GLOBAL database.");
            // A failure here leaves persistentValues as they were.
            try (FileInputStream fileInputStream2 = new FileInputStream(new File(GlobalStorageProvider.i))) {
                Log.d("b4.a", "READ from LOCAL database: " + GlobalStorageProvider.i);
                readStream(fileInputStream2);
            } catch (Exception e2) {
                Log.e("b4.a", "ERROR reading from LOCAL database: " + e2.toString());
            }
        }
    }

    @Override
    public final void saveDatabase() {
        // The local and global writes are independent: if one fails, the other is still attempted.
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(GlobalStorageProvider.i))) {
            Log.d("b4.a", "WRITE to LOCAL database: " + GlobalStorageProvider.i);
            writeStream(fileOutputStream);
        } catch (Exception e) {
            Log.e("b4.a", "ERROR writing to LOCAL database: " + e.toString());
        }
        Uri a = GlobalDatabaseHelper.getDatabaseUri(this.context);
        Log.d("b4.a", "WRITE to GLOBAL database: " + a);
        // Mode "w" opens the provider's file for writing.
        try (FileOutputStream fileOutputStream2 = new FileOutputStream(this.context.getContentResolver().openFileDescriptor(a, "w").getFileDescriptor())) {
            writeStream(fileOutputStream2);
        } catch (Exception e2) {
            Log.e("b4.a", "ERROR writing to GLOBAL database: " + e2.toString());
            if (e2 instanceof FileNotFoundException) {
                GlobalDatabaseHelper.resetDatabaseUri(this.context);
            }
        }
    }

    public final void readStream(FileInputStream fileInputStream) throws IOException, ClassNotFoundException {
        // The database may be another app's (its answer to the inquiry): only the storage's own kinds of value are read
        ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // The dot-free tail admits only classes directly in java.lang or java.util. For
                // example, java.util.HashMap passes but java.util.concurrent.ConcurrentHashMap and
                // array descriptors such as "[Ljava.lang.String;" throw.
                if (!desc.getName().matches("java\\.(lang|util)\\.[^.]+|com\\.adobe\\.adobepass\\.accessenabler\\..+")) {
                    throw new InvalidClassException(desc.getName(), "not a storage value");
                }
                return super.resolveClass(desc);
            }
        };
        // A top-level object that isn't a HashMap throws ClassCastException, which loadDatabase
        // catches and logs.
        HashMap hashMap = (HashMap) objectInputStream.readObject();
        // A null map keeps the values already held instead of clearing them.
        if (hashMap != null) {
            super.persistentValues = hashMap;
            Log.d("b4.a", "Read: " + super.persistentValues);
        }
        fileInputStream.close();
        objectInputStream.close();
    }

    public final void writeStream(FileOutputStream fileOutputStream) throws IOException {
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
        // Only persistent values are written; transient values never reach disk.
        objectOutputStream.writeObject(super.persistentValues);
        Log.d("b4.a", "Write: " + super.persistentValues);
        fileOutputStream.close();
        objectOutputStream.close();
    }

    /**
     * Holds no resources beyond the context, so there is nothing to release.
     */
    @Override
    public final void release() {
    }

    @Override
    public final PassApplication getApplication(String str) {
        try {
            // Encoding returns null for ids it can't handle, and then no application is looked up.
            String l = ClientIdCodec.encode(str);
            if (l == null) {
                return null;
            }
            // The file name is the SHA-1 hash of the encoded id, so the same id always maps to the
            // same file.
            try (FileInputStream fileInputStream = this.context.openFileInput(ClientIdCodec.hash(l, "SHA-1"));
                 ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
                return (PassApplication) objectInputStream.readObject();
            }
        } catch (FileNotFoundException e) {
            // A missing file just means nothing was saved for this id yet.
            Log.d("b4.a", "No previous client_id saved");
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        } catch (ClassNotFoundException e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override
    public final void saveApplication(String str, PassApplication passApplication) {
        try {
            String l = ClientIdCodec.encode(str);
            if (l != null) {
                // Mode 0 is MODE_PRIVATE, which replaces any earlier object saved for this id.
                try (FileOutputStream fileOutputStream = this.context.openFileOutput(ClientIdCodec.hash(l, "SHA-1"), 0);
                     ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                    objectOutputStream.writeObject(passApplication);
                }
            }
        } catch (IOException e) {
            Log.d("b4.a", "Unable to write client_id on device");
        }
    }

    @Override
    public final void deleteApplication(String str) {
        // Deletes the same hashed name that saveApplication writes, and does nothing when encoding
        // fails.
        String l = ClientIdCodec.encode(str);
        if (l != null) {
            this.context.deleteFile(ClientIdCodec.hash(l, "SHA-1"));
        }
    }
}
