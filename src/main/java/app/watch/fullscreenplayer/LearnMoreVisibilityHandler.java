/*
 * Shows or hides the fragment's learn-more button from a playback position and the fragment's
 * offsets, playback time and full-screen flag. When shown, the button also gets a click router. It
 * hides the button whenever a condition fails, and does nothing while the fragment has no view.
 */
package app.watch.fullscreenplayer;

import android.view.View;
import android.widget.Button;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.events.ClickRouter;

public final class LearnMoreVisibilityHandler extends Lambda implements Function1 {
         public final FullScreenPlayerFragment fragment;

         public LearnMoreVisibilityHandler(FullScreenPlayerFragment fragment) {
                  super(1);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object o) {
                  // The argument must be a Number; null throws.
                  double position = ((Number) o).doubleValue();
                  double endOffset = this.fragment.endOffset;
                  View learnMore = null;
                  // Both tests must pass. For position 10, endOffset 5 and startOffset 20, 5 <= 10
                  // and 20 >= 15 pass. With startOffset 12, 12 >= 15 fails and the button is
                  // hidden.
                  if (endOffset <= position && this.fragment.startOffset >= endOffset + position) {
                           // A blank playbackTime, such as an empty string, hides the button even
                           // in full screen.
                           if (!StringsKt.isBlank(this.fragment.playbackTime) && this.fragment.isFullScreen) {
                                    View view = this.fragment.getView();
                                    if (view != null) {
                                             // The cast throws ClassCastException if the learnMore
                                             // view is not a Button.
                                             learnMore = (Button) view.findViewById(R.id.learnMore);
                                    }

                                    if (learnMore != null) {
                                             learnMore.setVisibility(View.VISIBLE);
                                    }

                                    View root = this.fragment.getView();
                                    if (root != null) {
                                             View button = (Button) root.findViewById(R.id.learnMore);
                                             if (button != null) {
                                                      // A new ClickRouter is set on each call that shows
                                                      // the button and replaces the earlier listener. Code
                                                      // 3 picks the router's action.
                                                      button.setOnClickListener(new ClickRouter(this.fragment, 3));
                                             }
                                    }
                           } else {
                                    // Hidden with GONE, so the button takes no layout space.
                                    View view = this.fragment.getView();
                                    if (view != null) {
                                             learnMore = (Button) view.findViewById(R.id.learnMore);
                                    }

                                    if (learnMore != null) {
                                             learnMore.setVisibility(View.GONE);
                                    }
                           }
                  } else {
                           View view = this.fragment.getView();
                           if (view != null) {
                                    learnMore = (Button) view.findViewById(R.id.learnMore);
                           }

                           if (learnMore != null) {
                                    learnMore.setVisibility(View.GONE);
                           }
                  }

                  return Unit.INSTANCE;
         }
}
