package com.bitmovin.player.core.cast;

/**
 * Adapter for session callbacks. The generic overrides cast the session to qb.d_2 and forward to
 * typed overloads, and a session of another type throws ClassCastException. The typed overloads
 * only check their arguments, so subclasses override just what they need. onSessionStarted has no
 * default and must always be implemented.
 */
public abstract class CastSessionListener implements qb.j_2 {
   public void onSessionEnded(qb.d_2 castSession, int error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionEnding(qb.d_2 castSession) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionResumed(qb.d_2 castSession, boolean wasSuspended) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionResumeFailed(qb.d_2 castSession, int error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionResuming(qb.d_2 castSession, String sessionId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
   }

   public void onSessionStartFailed(qb.d_2 castSession, int error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionStarting(qb.d_2 castSession) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionSuspended(qb.d_2 castSession, int reason) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionEnded(qb.h_2 session, int error) {
      this.onSessionEnded((qb.d_2) session, error);
   }

   @Override
   public void onSessionEnding(qb.h_2 session) {
      this.onSessionEnding((qb.d_2) session);
   }

   @Override
   public void onSessionResumeFailed(qb.h_2 session, int error) {
      this.onSessionResumeFailed((qb.d_2) session, error);
   }

   @Override
   public void onSessionResumed(qb.h_2 session, boolean wasSuspended) {
      this.onSessionResumed((qb.d_2) session, wasSuspended);
   }

   @Override
   public void onSessionResuming(qb.h_2 session, String sessionId) {
      this.onSessionResuming((qb.d_2) session, sessionId);
   }

   @Override
   public void onSessionStartFailed(qb.h_2 session, int error) {
      this.onSessionStartFailed((qb.d_2) session, error);
   }

   @Override
   public abstract void onSessionStarted(qb.h_2 session, String sessionId);

   @Override
   public void onSessionStarting(qb.h_2 session) {
      this.onSessionStarting((qb.d_2) session);
   }

   @Override
   public void onSessionSuspended(qb.h_2 session, int reason) {
      this.onSessionSuspended((qb.d_2) session, reason);
   }
}
