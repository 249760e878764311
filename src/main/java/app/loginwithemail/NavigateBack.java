/*
 * Observer callback that ignores its payload and asks the hosting activity to go back;
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.loginwithemail;

import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateBack extends Lambda implements Function1 {
    public final LoginWithEmailFragment fragment;

    public NavigateBack(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
