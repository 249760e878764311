/*
 * Callback that ignores its argument and asks the fragment's host activity to handle a back press;
 * requireActivity throws if the fragment is not attached.
 */
package app.login;

import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateBack extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public NavigateBack(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
