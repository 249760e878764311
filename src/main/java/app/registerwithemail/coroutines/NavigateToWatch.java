/*
 * Ignores its argument and sends the registration screen to the watch screen by passing the global
 * watch action id and the fragment's NavController to NavigationHelper.
 */
package app.registerwithemail.coroutines;

import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.NavigationHelper;

public final class NavigateToWatch extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public NavigateToWatch(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationHelper.navigate(R.id.action_global_watchFragment, FragmentKt.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}
