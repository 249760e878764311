/*
 * Dagger Factory that returns the app's private SharedPreferences. get() reads a Context from its
 * provider and passes it, with the stored AndroidModule, to the static provideSharedPreferences,
 * which delegates and throws NullPointerException on null.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final AndroidModule module;

    public static SharedPreferences provideSharedPreferences(AndroidModule androidModule, Context context) {
        SharedPreferences preferences = androidModule.provideSharedPreferences(context);
        // AndroidModule already checks its result through Kotlin intrinsics; this repeats the
        // check for callers of the static method.
        Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    public SharedPreferencesFactory(AndroidModule androidModule, Provider<Context> provider) {
        this.module = androidModule;
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(AndroidModule androidModule, Provider<Context> provider) {
        return new SharedPreferencesFactory(androidModule, provider);
    }

    @Override
    public SharedPreferences get() {
        // Android returns the same SharedPreferences object for one file name within a process, so
        // repeated calls share stored values.
        return provideSharedPreferences(this.module, this.contextProvider.get());
    }
}
