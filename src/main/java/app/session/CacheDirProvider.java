/*
 * Supplies the application cache directory as a Callable result, taking the context from
 * FacebookSdk on every call.
 */
package app.session;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

import com.facebook.FacebookSdk;

public final class CacheDirProvider implements Callable {
    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    @Override
    public final Object call() {
        Context context = FacebookSdk.getApplicationContext();

        if (context != null) {
            File cacheDir = context.getCacheDir();

            return cacheDir;
        }

        // A null context throws Kotlin's uninitialized-property exception for
        // "applicationContext", so the throw null below is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }
}
