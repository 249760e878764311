/*
 * One-argument callback that ignores its argument and navigates from the watch screen to the boom
 * gamification screen using the fragment's NavController.
 */
package app.watch;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.WatchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import util.NavigationHelper;

public final class NavigateToBoomGamificationLambda extends Lambda implements Function1 {
    public final WatchFragment $fragment;

    public NavigateToBoomGamificationLambda(WatchFragment watchFragment) {
        super(1);
        this.$fragment = watchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast to Void lets only null through, since Void has no instances; any other argument
        // throws ClassCastException.
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Void voidR) {
        // findNavController throws when the fragment has no navigation host.
        NavigationHelper.navigate(R.id.action_watchFragment_to_boomGamificationFragment, NavHostFragment.findNavController(this.$fragment));
    }
}
