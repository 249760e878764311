/*
 * Handles a request to play content on the watch screen. The content and its source string are
 * parked on the fragment as pendingContent and pendingSource. Users without a billing subscription
 * are then sent to the subscription screen. Subscribers get a DelayedCastRefreshJob, launched only
 * when content is present.
 */
package app.watch;

import app.account.UserAccount;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.networking.model.quickplay.CD;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentLoadHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public ContentLoadHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        WatchFragment watchFragment = this.fragment;
        // Stored before the subscription check, so the pending pair is kept on both branches.
        watchFragment.pendingContent = (CD) pair.getFirst();
        watchFragment.pendingSource = (String) pair.getSecond();
        if (!UserAccount.INSTANCE.hasBillingSubscription()) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_sollaLixForSubscriptionFragment);
        } else {
            watchFragment = this.fragment;
            if (watchFragment.pendingContent != null) {
                // The lifecycle scope cancels the job once the fragment's lifecycle is destroyed.
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(watchFragment);
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedCastRefreshJob(this.fragment).invoke(continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
