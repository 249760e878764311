/*
 * Builds Android platform objects from a Context or a Looper: the asset manager, the main looper,
 * a Handler on a given looper and a private SharedPreferences file. Each method checks its
 * argument and its result for null with Kotlin intrinsics, so a null throws instead of being
 * passed on.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidModule {
    public final AssetManager provideAssetManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
        return assets;
    }

    public final Handler provideHandler(Looper looper) {
        Intrinsics.checkNotNullParameter(looper, "looper");
        // A new Handler is created on every call. It is bound to the given looper, so work posted
        // to it runs on that looper's thread.
        return new Handler(looper);
    }

    public final Looper provideLooper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // If this looper is passed to provideHandler, the resulting Handler posts work to the main
        // thread.
        Looper mainLooper = context.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "context.mainLooper");
        return mainLooper;
    }

    public final SharedPreferences provideSharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Stored values are
        // found again only while this exact name stays the same.
        SharedPreferences sharedPreferences = context.getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        return sharedPreferences;
    }
}
