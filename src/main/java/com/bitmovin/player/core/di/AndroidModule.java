package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import zo.k_2;

/**
 * Supplies Android platform objects derived from a Context.
 */
public final class AndroidModule {
    public final AssetManager provideAssetManager(Context context) {
        k_2.f(context, "context");
        AssetManager assets = context.getAssets();
        k_2.e(assets, "context.assets");
        return assets;
    }

    /**
     * Every call creates a new Handler bound to the given looper; none is reused.
     */
    public final Handler provideHandler(Looper looper) {
        k_2.f(looper, "looper");
        return new Handler(looper);
    }

    /**
     * Always the main looper, whichever Context is passed.
     */
    public final Looper provideLooper(Context context) {
        k_2.f(context, "context");
        Looper mainLooper = context.getMainLooper();
        k_2.e(mainLooper, "context.mainLooper");
        return mainLooper;
    }

    public final SharedPreferences provideSharedPreferences(Context context) {
        k_2.f(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. Renaming the file would start from empty preferences,
        // and stored values would no longer be read.
        SharedPreferences sharedPreferences = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
        k_2.e(sharedPreferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        return sharedPreferences;
    }
}
