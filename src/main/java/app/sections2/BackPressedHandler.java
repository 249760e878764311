/*
 * A one-argument function object that, when invoked, ignores its argument and makes the activity
 * hosting the stored picker fragment handle a back press, then returns Unit.
 */
package app.sections2;

import androidx.fragment.app.Fragment;

import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressedHandler extends Lambda implements Function1 {
    public final FavPlayerPickerFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The argument is only cast, never used; null passes the cast, and any object that is not
        // a Void throws ClassCastException here.
        Void v = (Void) o;
        Fragment fragment = this.fragment;
        int stable = FavPlayerPickerFragment.INIT_MARKER;
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressedHandler(FavPlayerPickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
