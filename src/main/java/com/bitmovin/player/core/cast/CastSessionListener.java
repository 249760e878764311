/*
 * Sits between the cast framework's session manager, which reports lifecycle events for any
 * Session, and subclasses that work with CastSession. Each framework callback is narrowed and
 * redirected to an overload with the same name, so a subclass that overrides only the typed
 * overload still receives the event. The error, reason, wasSuspended and sessionId arguments pass
 * through unchanged.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Adapter for session callbacks. The generic overrides cast the session to CastSession and forward to
 * typed overloads, and a session of another type throws ClassCastException. The typed overloads
 * only check their arguments, so subclasses override just what they need. onSessionStarted has no
 * default and must always be implemented.
 */
public abstract class CastSessionListener implements SessionManagerListener<Session> {
   /**
    * The default typed handlers do nothing beyond a Kotlin null check, which throws if a null
    * session arrives; an override that calls super keeps that check.
    */
   public void onSessionEnded(CastSession castSession, int error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionEnding(CastSession castSession) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionResumeFailed(CastSession castSession, int error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   /**
    * Unlike the other defaults, this one also rejects a null sessionId.
    */
   public void onSessionResuming(CastSession castSession, String sessionId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
   }

   public void onSessionStartFailed(CastSession castSession, int error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionStarting(CastSession castSession) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   public void onSessionSuspended(CastSession castSession, int reason) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionEnded(Session session, int error) {
      // A null session gets through the cast but then fails the null check in the default typed
      // overload, unless a subclass override skips that check.
      this.onSessionEnded((CastSession) session, error);
   }

   @Override
   public void onSessionEnding(Session session) {
      this.onSessionEnding((CastSession) session);
   }

   @Override
   public void onSessionResumeFailed(Session session, int error) {
      this.onSessionResumeFailed((CastSession) session, error);
   }

   @Override
   public void onSessionResumed(Session session, boolean wasSuspended) {
      this.onSessionResumed((CastSession) session, wasSuspended);
   }

   @Override
   public void onSessionResuming(Session session, String sessionId) {
      this.onSessionResuming((CastSession) session, sessionId);
   }

   @Override
   public void onSessionStartFailed(Session session, int error) {
      this.onSessionStartFailed((CastSession) session, error);
   }

   @Override
   public void onSessionStarted(Session session, String sessionId) {
      this.onSessionStarted((CastSession) session, sessionId);
   }

   /**
    * Has no default body, so how a null castSession or sessionId is handled is left to each
    * implementation.
    */
   public abstract void onSessionStarted(CastSession castSession, String sessionId);

   @Override
   public void onSessionStarting(Session session) {
      this.onSessionStarting((CastSession) session);
   }

   @Override
   public void onSessionSuspended(Session session, int reason) {
      // The reason code is forwarded as is; no framework codes are mapped here.
      this.onSessionSuspended((CastSession) session, reason);
   }
}
