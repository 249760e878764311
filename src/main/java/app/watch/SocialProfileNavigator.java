/*
 * Opens the screen for updating a social login profile whenever the fragment signals it, using a
 * global action on the watch fragment's NavController. No data from the signal is passed to the
 * destination.
 */
package app.watch;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocialProfileNavigator extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public SocialProfileNavigator(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Void ignored = (Void) obj;
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_updateSocialLoginProfileFragment);
        return Unit.INSTANCE;
    }
}
