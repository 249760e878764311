/*
 * Gathers small adapters for several unrelated callback interfaces on one class. The seven static
 * instances carry no fields, so each behaves the same for every method. The methods do not depend
 * on each other: they rebuild values from bundles or HTTP responses, start work after a completion
 * signal, launch a layout activity, and resolve an optional extractor by reflection.
 */
package app.events3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.UAirship;
import com.urbanairship.android.layout.ui.ModalActivity;

import app.airship.AirshipFeature;
import app.checks.Checks;
import app.config.ConfigState;
import app.crash.CrashReporter;
import app.extractor.DefaultExtractors;
import app.extractor.StreamExtractor;
import app.http.ResponseParser;
import app.integrity.AppDetector;
import app.integrity.AppDetectorTask;
import app.internal.FeatureRegistry;
import app.internal.HashUtils;
import app.json.JsonData;
import app.json.JsonFormatException;
import app.json.JsonMapping;
import app.layout.DisplayArgs;
import app.layout.DisplayArgsLoader;
import app.layout.LayoutDisplay;
import app.listeners.ContentType;
import app.events.InternalUtils;
import app.player.BundleStorable;
import app.player.RatingInfo;
import app.player.UpDownRating;
import app.provider.ValueProvider;
import app.tasks.CompletedTask;
import app.tasks.TaskContinuation;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.UUID;

public final class ProviderAdapter implements FeatureRegistry.Callback, BundleStorable.Factory, DefaultExtractors.Loader.ConstructorProvider, TaskContinuation, LayoutDisplay.Launcher, ValueProvider, ResponseParser {
    public final static ProviderAdapter instanceH = new ProviderAdapter();
    public final static ProviderAdapter instanceI = new ProviderAdapter();
    public final static ProviderAdapter instanceJ = new ProviderAdapter();
    public final static ProviderAdapter instanceK = new ProviderAdapter();
    public final static ProviderAdapter instanceL = new ProviderAdapter();
    public final static ProviderAdapter instanceM = new ProviderAdapter();
    public final static ProviderAdapter instanceN = new ProviderAdapter();

    @Override
    public final BundleStorable fromBundle(Bundle bundle) {
        String s = UpDownRating.KEY_RATED;

        int i = bundle.getInt(RatingInfo.KEY_TYPE, -1);
        // Only bundles tagged with type 3 are accepted; the rated flag then chooses between a
        // value read from the bundle and the unrated no-argument form.
        Checks.checkArgument(i == 3);

        boolean z = bundle.getBoolean(UpDownRating.KEY_RATED, false);

        if (z) {
            return new UpDownRating(bundle.getBoolean(UpDownRating.KEY_VALUE, false));
        }
        return new UpDownRating();
    }

    @Override
    public final void display(Context context, DisplayArgs callback) {
        Intent flags = new Intent(context, ModalActivity.class).setFlags(268435456);
        // The extra carries only a key; the arguments stay in the loader's static cache
        String key = UUID.randomUUID().toString();
        // Each display gets a fresh random key, so concurrent displays do not overwrite each
        // other's arguments in the cache.
        DisplayArgsLoader.CACHE.put(key, callback);
        Intent extraArgsLoader = flags.putExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER", new DisplayArgsLoader(key));
        context.startActivity(extraArgsLoader);
    }

    @Override
    public final Object then(final CompletedTask task) {
        Object state = ConfigState.DEFAULT;
        // Returns -1 whatever the completed task holds.
        return -1;
    }

    @Override
    public final void onCompleted(final boolean value) {
        // Nothing happens on false. On true, the detection task goes to runAsync unless crash
        // reporting has disabled the detector class, and any throwable is reported instead of
        // propagated.
        if (value) {
            final AppDetector cloakedAppDetector = AppDetector.instance;
            if (!CrashReporter.isDisabled(AppDetector.class)) {
                try {
                    HashUtils.runAsync(AppDetectorTask.instance);
                } catch (final Throwable t) {
                    CrashReporter.report(t, AppDetector.class);
                }
            }
        }
    }

    @Override
    public final Object parse(final int code, final Map headers, final String body) throws JsonFormatException {

        ContentType result;
        // Non-success status codes give null without reading the body. On success, the body must
        // be a JSON object whose user_id and password strings become the result.
        if (!InternalUtils.isSuccessCode(code)) {
            result = null;
        } else {
            final JsonMapping json = JsonData.parse(body).getMap();
            final String credetialsType = json.opt("user_id").getString();
            final String password = json.opt("password").getString();
            result = new ContentType(credetialsType, password);
        }
        return result;
    }

    @Override
    public final Object get() {
        return UAirship.n().l(AirshipFeature.class);
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final int[] order = DefaultExtractors.EXTRACTOR_ORDER;
        // The FLAC extension is optional, so it is looked up by name
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // Returns the constructor that takes one int. If the library reports it is
            // unavailable, null is returned, and a missing class reaches the caller as
            // ClassNotFoundException.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(new Class[]{Integer.TYPE});
        }
        return null;
    }
}
