/*
 * Action that opens a URL string in whatever activity handles a view intent for it.
 */
package app.registration;

import android.content.Intent;
import android.net.Uri;

import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public OpenUrlAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    /**
     * The string is parsed into a Uri as is. If no installed activity can handle the intent,
     * startActivity throws ActivityNotFoundException.
     */
    public final void invoke(String str) {
        this.$fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }
}
