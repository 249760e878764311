package app.watch.fullscreenplayer;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the received flag into isInPictureInPicture. A null or non-Boolean argument throws during the cast
 * or unboxing.
 */
public final class ToggleFlagHandler extends Lambda implements Function1 {
         public final FullScreenPlayerFragment fragment;

         public ToggleFlagHandler(FullScreenPlayerFragment fragment) {
                  super(1);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object o) {
                  boolean enabled = ((Boolean)o);
                  fragment.setInPictureInPicture(enabled);
                  return Unit.INSTANCE;
         }
}
