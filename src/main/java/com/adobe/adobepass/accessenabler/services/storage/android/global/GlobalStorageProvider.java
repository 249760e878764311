/*
 * ContentProvider that exposes a single private storage file to other applications. attachInfo
 * builds the file's public content URI from the provider authority. onCreate derives the private
 * file path, seeds the file when it is absent, and registers the request receiver. Other
 * applications read or write the data only through openFile; query, insert, update, delete and
 * getType do nothing. Both locations live in static fields, so every instance in the process
 * shares them.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * ContentProvider class managing the global storage.
 */
public class GlobalStorageProvider extends ContentProvider {
    /**
     * Log tag, the fully qualified class name.
     */
    public static final String h = GlobalStorageProvider.class.getName();

    /**
     * Absolute path of the storage file, set in onCreate; openFile depends on it, so it is null
     * until onCreate has run.
     */
    public static String i;
    /**
     * content URI of the storage file, built from the provider authority; null until attachInfo
     * assigns it.
     */
    public static Uri j = null;


    @Override
    public final void attachInfo(final Context context, final ProviderInfo info) {
        //Update the Uniform Resource Identifier hosted by this ContentProvider.
        super.attachInfo(context, info);

        final String authority = info.authority;
        final StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append(ContentResolver.SCHEME_CONTENT);
        uriBuilder.append("://");
        uriBuilder.append(authority);
        uriBuilder.append("/");
        uriBuilder.append("databases");
        uriBuilder.append("/");
        uriBuilder.append(".adobepassdb");
        uriBuilder.append("_");
        uriBuilder.append("7");

        // Assigned only after super.attachInfo has returned.
        j = Uri.parse(uriBuilder.toString());

        Log.d(h, "Database LOCAL file URI: " + j);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onCreate() {
        final Context context = getContext();
        // Wraps the provider context to reach the app's private files directory.
        final ContextWrapper cW = new ContextWrapper(context);
        final File filesDir = cW.getFilesDir();

        final StringBuilder builder = new StringBuilder();
        // The result is <filesDir>/.adobepassdb_7, the same name that ends the content URI.
        builder.append(filesDir.getPath());
        builder.append(File.separator);
        builder.append(".adobepassdb_");
        builder.append("7");

        i = builder.toString();

        //Upon database creation, we create a local file
        final File databaseFile = new File(i);

        // An existing file is never rewritten, so stored data survives restarts.
        if (!databaseFile.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime; then no seed
                // map is written.
                if (databaseFile.createNewFile()) {
                    Log.d(h, "Database LOCAL file initialisation: " + i);

                    try (FileOutputStream fileOutputStream = new FileOutputStream(databaseFile);
                         ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                        // Seeds the new file with a serialized empty HashMap<String, String> so it
                        // holds a readable object rather than zero bytes.
                        objectOutputStream.writeObject(new HashMap<String, String>());
                    }
                }
            } catch (IOException e) {
                // An I/O error is only printed; onCreate still returns true, and the file may be
                // missing or left empty.
                e.printStackTrace();
            }
        }

        Log.d(h, "Database LOCAL file path: " + i);

        //Register a cross-application BroadcastReceiver, to answer to other application requests about the storage
        final IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered at runtime with the provider's context, so it only answers
        // while this process is running.
        intentFilter.addAction("com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_INQUIRY");
        intentFilter.addAction("com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_ELECTION");
        final GlobalStorageBroadcastRequestReceiver reqReceiver = new GlobalStorageBroadcastRequestReceiver();
        new ContextWrapper(getContext()).registerReceiver(reqReceiver, intentFilter);

        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri argument is never consulted: every request opens the one file at path i.
        final File file = new File(i);
        // A null mode gives no access flags to map, so it is reported as a missing file.
        if (mode == null) {
            throw new FileNotFoundException();
        }
        final int fileMode;
        int tempMode = 0;

        // Letters map to flags cumulatively: "w" sets write, "r" ORs in read, and "+" ORs in
        // append. For example, "rw" gives MODE_WRITE_ONLY | MODE_READ_ONLY, which has the same
        // bits as MODE_READ_WRITE. A mode with none of these letters passes 0.
        if (mode.contains("w")) {
            tempMode = ParcelFileDescriptor.MODE_WRITE_ONLY;
        }
        if (mode.contains("r")) {
            tempMode |= ParcelFileDescriptor.MODE_READ_ONLY;
        }
        if (mode.contains("+")) {
            tempMode |= ParcelFileDescriptor.MODE_APPEND;
        }
        fileMode = tempMode;
        return ParcelFileDescriptor.open(file, fileMode);
    }

    /**
     * Row access is not offered: query, insert and getType return null, and update and delete
     * report 0 rows.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        return null;
    }


    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
                            String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }
}
