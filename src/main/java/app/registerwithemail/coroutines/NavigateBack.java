/*
 * Ignores its argument and hands control to the activity's back handling, so leaving the
 * registration screen this way follows the same path as the system back button.
 */
package app.registerwithemail.coroutines;

import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateBack extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public NavigateBack(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
