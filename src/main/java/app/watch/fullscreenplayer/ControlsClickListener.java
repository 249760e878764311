/*
 * A click listener that hides the fragment's bets banner, whichever view was clicked.
 */
package app.watch.fullscreenplayer;

import android.view.View;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsClickListener implements View.OnClickListener {
         public final FullScreenPlayerFragment fragment;

         public ControlsClickListener(FullScreenPlayerFragment fragment) {
                  this.fragment = fragment;
         }

         @Override
         public final void onClick(View it) {
                  FullScreenPlayerFragment fragment = this.fragment;
                  // The label "this$0" names the outer fragment in the error message if the stored
                  // fragment is null.
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // The clicked view is ignored, so one listener can be attached to several views.
                  fragment.hideBetsBanner();
         }
}
