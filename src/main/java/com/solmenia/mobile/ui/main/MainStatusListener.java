/*
 * Resumes paused Cast playback. On each status update, if the session's remote media client is
 * paused it calls play. Once an update reports it playing, the listener unregisters itself, so it
 * keeps acting until playback is seen running.
 */
package com.solmenia.mobile.ui.main;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class MainStatusListener extends RemoteMediaClient.Callback {
   public final CastSession owner;

   @Override
   public final void onStatusUpdated() {
      super.onStatusUpdated();

      CastSession session = this.owner;
      RemoteMediaClient client = session.getRemoteMediaClient();
      boolean matches = false;
      if (client != null) {
         matches = client.isPaused();
      }

      if (matches) {
         client = session.getRemoteMediaClient();
         if (client != null) {
            client.play();
         }
      }

      // matches is recomputed from a fresh client lookup, and a null client counts as not playing.
      client = this.owner.getRemoteMediaClient();
      if (client != null) {
         matches = client.isPlaying();
      } else {
         matches = false;
      }

      if (matches) {
         client = this.owner.getRemoteMediaClient();
         if (client != null) {
            client.unregisterCallback(this);
         }
      }

   }

   public MainStatusListener(CastSession session) {
      this.owner = session;
   }
}
