/*
 * Abstract AsyncTask that loads a Bitmap in the background from either a network URL or a path
 * inside the app's assets. Only the first argument is used. Subclasses receive the decoded bitmap,
 * or null on any failure, through the usual AsyncTask callbacks.
 */
package com.bitmovin.player.core.image;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final AssetManager assetManager;

    public BitmapLoadTask(AssetManager assetManager) {
        Intrinsics.checkNotNullParameter(assetManager, "asset");
        this.assetManager = assetManager;
    }

    @Override // android.os.AsyncTask
    public Bitmap doInBackground(String... strings) {
        InputStream inputStream;
        Intrinsics.checkNotNullParameter(strings, "strings");
        // An empty argument array throws ArrayIndexOutOfBoundsException here, before the try, so
        // it is not caught. A null first element returns null at once.
        String str = strings[0];
        if (str == null) {
            return null;
        }
        try {
            // isNetworkUrl accepts http and https URLs. Any other string, such as images/logo.png,
            // is opened as an asset relative to the assets root.
            if (URLUtil.isNetworkUrl(str)) {
                inputStream = new URL(strings[0]).openConnection().getInputStream();
            } else {
                AssetManager assetManager = this.assetManager;
                String str2 = strings[0];
                Intrinsics.checkNotNull(str2);
                inputStream = assetManager.open(str2);
            }
            // try-with-resources closes the stream after decoding, even if decodeStream throws.
            try (InputStream stream = inputStream) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            // A bad URL, a missing asset or an I/O error is logged and reported as a null bitmap.
            // decodeStream also returns null for data it cannot decode.
            e.printStackTrace();
            return null;
        }
    }
}
