/*
 * Observer callback that ignores its payload and hands the global watch-screen action, with the
 * login fragment's nav controller, to NavigationHelper.
 */
package app.loginwithemail;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.loginwithemail.LoginWithEmailFragment;

import kotlin.Unit;

import util.NavigationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenWatchScreen extends Lambda implements Function1 {
    public final LoginWithEmailFragment fragment;

    public OpenWatchScreen(final LoginWithEmailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        o = (Void)o;
        NavigationHelper.navigate(R.id.action_global_watchFragment, androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
