/*
 * Copies a triple of playback time, start offset and end offset onto the fragment, and the
 * learn-more visibility check reads those values.
 */
package app.watch.fullscreenplayer;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackTimeHandler extends Lambda implements Function1 {
         public final FullScreenPlayerFragment fragment;

         public PlaybackTimeHandler(FullScreenPlayerFragment fragment) {
                  super(1);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object o) {
                  Triple it = (Triple)o;
                  Intrinsics.checkNotNullParameter(it, "it");
                  // String.valueOf turns a null first element into the text "null", which is not
                  // blank.
                  this.fragment.playbackTime = String.valueOf(it.getFirst());
                  FullScreenPlayerFragment target = this.fragment;
                  Double offset = (Double)it.getSecond();
                  // A null offset becomes 0.0. An element that is not a Double throws
                  // ClassCastException.
                  target.startOffset = offset != null ? offset : 0.0D;
                  target = this.fragment;
                  offset = (Double)it.getThird();
                  target.endOffset = offset != null ? offset : 0.0D;
                  return Unit.INSTANCE;
         }
}
