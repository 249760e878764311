/*
 * A one-argument function object that ignores its argument and asks the fragment's host activity
 * to handle a back press, then returns Unit.
 */
package app.ui.socialprofile;

import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
    public final UpdateSocialLoginProfileFragment fragment;

    public BackPressHandler(UpdateSocialLoginProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this must only run while the fragment is attached.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
