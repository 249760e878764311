/*
 * A continuation object that carries the result and label of checkLiveEvent across a suspension
 * and starts checkLiveEvent again when resumed.
 */
package app.watch.fullscreenplayer;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "FullScreenPlayerFragment.kt",
        l = {1479},
        m = "checkLiveEvent",
        c = "com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment"
)
public final class CheckLiveEventContinuation extends ContinuationImpl {
         // result holds the value the last suspension point resumed with.
         public Object result;
         public int label;
         public final FullScreenPlayerFragment fragment;

         public CheckLiveEventContinuation(FullScreenPlayerFragment fragment, Continuation<? super CheckLiveEventContinuation> $completion) {
                  super((Continuation) $completion);
                  this.fragment = fragment;
         }

         @Override
         public final Object invokeSuspend(Object $result) {
                  this.result = $result;
                  // Setting the sign bit of label marks this call as a resumption, so
                  // checkLiveEvent continues from the saved label instead of reading its null
                  // arguments.
                  this.label |= Integer.MIN_VALUE;
                  // The two nulls stand in for the real arguments; the function resumes from the
                  // state held in this object.
                  return FullScreenPlayerFragment.checkLiveEvent(this.fragment, null, null, this);
         }
}
