/*
 * Observer callback that opens its payload with an ACTION_VIEW intent for that URI; the payload
 * must be a String, such as the reset URL from forgotPasswordUrlEvent.
 */
package app.loginwithemail;

import android.content.Intent;
import android.net.Uri;

import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenUrl extends Lambda implements Function1 {
    public final LoginWithEmailFragment fragment;

    public OpenUrl(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)o)));
        return Unit.INSTANCE;
    }
}
