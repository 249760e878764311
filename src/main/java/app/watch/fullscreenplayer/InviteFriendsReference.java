/*
 * Shares a text string through the system share sheet for the fragment when this reference is
 * called.
 */
package app.watch.fullscreenplayer;

import android.content.Intent;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFriendsReference extends FunctionReferenceImpl implements Function1 {
         public InviteFriendsReference(Object receiver) {
                  super(1, receiver, FullScreenPlayerFragment.class, "onInviteFriends", "onInviteFriends(Ljava/lang/String;)V", 0);
         }

         @Override
         public final Object invoke(Object o) {
                  String p0 = (String)o;
                  // A null text throws here, before the fragment is checked.
                  Intrinsics.checkNotNullParameter(p0, "p0");
                  FullScreenPlayerFragment fragment = (FullScreenPlayerFragment)this.receiver;
                  // startActivity on a fragment that is not attached throws IllegalStateException,
                  // so a detached fragment drops the share.
                  if (fragment.isAdded()) {
                           Intent shareIntent = new Intent();
                           shareIntent.setAction("android.intent.action.SEND");
                           shareIntent.putExtra("android.intent.extra.TEXT", p0);
                           shareIntent.setType("text/plain");
                           // A null chooser title leaves the system's default chooser title in
                           // place.
                           fragment.startActivity(Intent.createChooser(shareIntent, (CharSequence)null));
                  }

                  return Unit.INSTANCE;
         }
}
