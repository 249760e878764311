/*
 * Applies a bitrate value received as a message to the fragment's Bitmovin player view. If the
 * player, its view or the underlying player is missing, nothing happens.
 */
package app.watch.fullscreenplayer;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import app.player.BitmovinPlayerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to onIxleLorBitrateMessage. It caps the video bitrate the Bitmovin player may
 * select at the received value.
 */
public final class EaseBitrateReference extends FunctionReferenceImpl implements Function1 {
         public EaseBitrateReference(Object receiver) {
                  // Arity 1 and the descriptor (I)V mark a method that takes one int and returns
                  // nothing.
                  super(1, receiver, FullScreenPlayerFragment.class, "onIxleLorBitrateMessage", "onIxleLorBitrateMessage(I)V", 0);
         }


         @Override
         public final Object invoke(Object o) {
                  // The argument must be a Number; null throws, and a non-integer such as 2.5e6 is
                  // truncated by intValue.
                  int p0 = ((Number)o).intValue();
                  BitmovinPlayerImpl player = ((FullScreenPlayerFragment)this.receiver).getPlayer();
                  PlayerView playerView = null;
                  Object containerView;
                  if (player != null) {
                           containerView = player.getView();
                  } else {
                           containerView = null;
                  }

                  // getView may return a view of another type, and only a Bitmovin PlayerView is
                  // used.
                  if (containerView instanceof PlayerView) {
                           playerView = (PlayerView)containerView;
                  }

                  if (playerView != null) {
                           Player bitmovinPlayer = playerView.getPlayer();
                           if (bitmovinPlayer != null) {
                                    bitmovinPlayer.setMaxSelectableVideoBitrate(p0);
                           }
                  }
                  return Unit.INSTANCE;
         }
}
