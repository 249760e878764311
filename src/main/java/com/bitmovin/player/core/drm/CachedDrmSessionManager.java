/*
 * Wraps a DefaultDrmSessionManager so that every session it hands out is held by one extra
 * reference until releaseSessions is called. getCryptoType, prepare, release and setPlayer are
 * forwarded unchanged, and acquireSession records each non-null session it returns.
 * releaseSessions drops those extra references, empties the list and then releases the wrapped
 * manager. preacquireSession never reaches the wrapped manager, so sessions only come into being
 * through acquireSession.
 */
package com.bitmovin.player.core.drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class CachedDrmSessionManager implements DrmSessionManager {
    private final DefaultDrmSessionManager manager;
    /**
     * Sessions in acquisition order, each holding one extra reference. If the wrapped manager
     * returns the same session twice, it is listed twice and acquired twice, so one release per
     * entry still balances the count.
     */
    private final List<DrmSession> sessions = new ArrayList<>();

    public CachedDrmSessionManager(DefaultDrmSessionManager manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    /**
     * Gives up every extra session reference and then releases the wrapped manager. This undoes
     * the prepare that DrmSessionManagerCache.putSessionManager makes before caching this wrapper.
     */
    public final void releaseSessions() {
        for (DrmSession drmSession : this.sessions) {
            drmSession.release(null);
        }
        // Emptying the list keeps a second call from releasing the same sessions again.
        this.sessions.clear();
        release();
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        DrmSession session = this.manager.acquireSession(eventDispatcher, format);
        if (session != null) {
            // Only non-null sessions get acquire(eventDispatcher) and are tracked; a null result is
            // passed back untracked.
            session.acquire(eventDispatcher);
            // The manager's own acquire plus this extra acquire mean the player's later release of
            // the session does not drop its count to zero, so the session outlives playback until
            // releaseSessions.
            this.sessions.add(session);
        } else {
            session = null;
        }
        return session;
    }

    @Override
    public int getCryptoType(Format format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "p0");
        return this.manager.getCryptoType(format);
    }

    @Override
    public DrmSessionManager.DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Returning EMPTY means nothing is preacquired, and all sessions go through acquireSession
        // and get tracked.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    @Override
    public void prepare() {
        this.manager.prepare();
    }

    @Override
    public void release() {
        this.manager.release();
    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(looper, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerId, "p1");
        this.manager.setPlayer(looper, playerId);
    }
}
