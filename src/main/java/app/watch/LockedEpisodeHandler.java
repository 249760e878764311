/*
 * Sends the user to the subscription screen when a locked episode is chosen. ContentLoadHandler
 * uses the same global action for users without a billing subscription.
 */
package app.watch;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.networking.model.quickplay.Episode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LockedEpisodeHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public LockedEpisodeHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Episode episode = (Episode) obj;
        // Throws if the fragment reference is null, before its NavController is looked up.
        Objects.requireNonNull(this.fragment);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_sollaLixForSubscriptionFragment);
        return Unit.INSTANCE;
    }
}
