/*
 * Deferred factory that opens the main SharedPreferences file, named by a string resource, in
 * private mode (0) when invoked.
 */
package app.account;

import android.content.Context;

import com.solmenia.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda implements Function0 {
    public final Context $context;

    public SharedPrefsProvider(Context context) {
        super(0);
        this.$context = context;
    }

    /**
     * Re-reads the file name from resources on every call; callers keep the result in a Lazy.
     */
    public final Object invoke() {
        Context context = this.$context;
        return context.getSharedPreferences(context.getString(R.string.shared_pref_file), 0);
    }
}
