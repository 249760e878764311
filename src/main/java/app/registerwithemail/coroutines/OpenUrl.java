/*
 * Opens the given url string outside the app by starting a VIEW intent on it, and the system picks
 * the activity that handles it.
 */
package app.registerwithemail.coroutines;

import android.content.Intent;
import android.net.Uri;

import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenUrl extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public OpenUrl(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        String url = (String) o;
        // startActivity works only while the fragment is attached to an activity.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        return Unit.INSTANCE;
    }
}
