/*
 * Sets the fragment's isBackgrounded flag to true when invoked.
 */
package app.watch.fullscreenplayer;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowControlsHandler extends Lambda implements Function0 {
         public final FullScreenPlayerFragment fragment;

         public ShowControlsHandler(FullScreenPlayerFragment fragment) {
                  super(0);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke() {
           // Only sets the flag, so repeated calls have the same effect as one.
           fragment.isBackgrounded = true;
           return Unit.INSTANCE;
         }
}
