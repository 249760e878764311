package app.loginwithemail;

import android.content.Intent;
import android.net.Uri;

import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import mo.u_2;

import yo.l_2;

import zo.m_2;

/**
 * Opens the received String as a URL using ACTION_VIEW. startActivity throws if no app can handle
 * it.
 */
public final class OpenUrl extends m_2 implements l_2 {
    public final LoginWithEmailFragment fragment;

    public OpenUrl(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)o)));
        return u_2.a;
    }
}
