/*
 * A continuation object that carries result, label and a Configuration slot across suspensions and
 * starts computeRefreshDelay again when resumed.
 */
package app.watch.fullscreenplayer;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;
import com.solmenia.networking.model.yestv.Configuration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "FullScreenPlayerFragment.kt",
        l = {1494, 1501},
        m = "checkLiveEvent",
        c = "com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment"
)
public final class CheckLiveEventStepContinuation extends ContinuationImpl {
         // This class never writes configuration; it stays null unless the resumed function sets
         // it.
         public Configuration configuration;
         public Object result;
         public int label;
         public final FullScreenPlayerFragment fragment;


         public CheckLiveEventStepContinuation(FullScreenPlayerFragment fragment, Continuation<? super CheckLiveEventStepContinuation> $completion) {
                  super((Continuation) $completion);
                  this.fragment = fragment;
         }

         @Override
         public final Object invokeSuspend(Object $result) {
                  this.result = $result;
                  // The sign bit of label flags a resumption, so computeRefreshDelay restores its
                  // position from this object.
                  this.label |= Integer.MIN_VALUE;
                  // The null and false arguments are placeholders; on a resumption the saved state
                  // in this object is used instead.
                  return FullScreenPlayerFragment.computeRefreshDelay(this.fragment, null, null, null, false, null, this);
         }
}
