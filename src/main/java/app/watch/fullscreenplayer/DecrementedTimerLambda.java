/*
 * A one-shot suspend block that stores a countdown value, in milliseconds, on the fragment and
 * shows the whole seconds in the timer label. It runs to the end without suspending.
 */
package app.watch.fullscreenplayer;

import android.widget.TextView;

import app.databinding.FullScreenPlayerFragmentBinding;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        f = "FullScreenPlayerFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment$decremented$1"
)
public final class DecrementedTimerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
         // The target fragment, captured when the block is created and copied into each new
         // instance by create.
         public final FullScreenPlayerFragment fragment;
         // Milliseconds to store and display, fixed when the block is created.
         public final long time;

         public DecrementedTimerLambda(FullScreenPlayerFragment fragment, long time, Continuation<? super DecrementedTimerLambda> $completion) {
                  super(2, (Continuation) $completion);
                  this.fragment = fragment;
                  this.time = time;
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
                  return (Continuation) new DecrementedTimerLambda(this.fragment, this.time, (Continuation) $completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
                  DecrementedTimerLambda lambda = (DecrementedTimerLambda) (Object) create(scope, (Continuation) completion);
                  Unit unit = Unit.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
         }

         @Override
         public final Object invokeSuspend(Object $result) {
                  // Rethrows when the block is resumed with a failure, before any fragment state
                  // changes.
                  ResultKt.throwOnFailure($result);
                  FullScreenPlayerFragment fragment = this.fragment;
                  // countdownMillis keeps the full value, and only the display is divided by 1000. For
                  // example, 4500 shows "4", because long division truncates.
                  long remaining = this.time; fragment.setCountdownMillis(remaining);
                  // The binding can be null when the fragment has no view, which the next step
                  // handles.
                  FullScreenPlayerFragmentBinding binding = fragment.getBinding();
                  // A null binding or label only skips the display; countdownMillis is still updated.
                  TextView timerText = binding != null ? binding.timerCounter : null;
                  if (timerText != null) {
                           timerText.setText(String.valueOf(remaining / 1000));
                  }

                  return Unit.INSTANCE;
         }
}
