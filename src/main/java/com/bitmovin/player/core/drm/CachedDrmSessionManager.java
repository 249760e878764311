package com.bitmovin.player.core.drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import k8.q0_2;

import l8.a1_2;

import app.push.bundle.d_2;
import app.push.bundle.g_2;
import app.push.bundle.i_2;
import app.push.bundle.j_2;

/**
 * Wraps a manager and remembers every session it hands out, so all of them can be released
 * together later instead of one by one.
 */
public final class CachedDrmSessionManager implements j_2 {
    private final d_2 manager;
    private final List<g_2> sessions = new ArrayList<>();

    public CachedDrmSessionManager(d_2 manager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    /**
     * Calls e(null) on each remembered session, forgets them, then releases the wrapped manager.
     * The list is empty afterwards, so a second call touches no sessions.
     */
    public final void releaseSessions() {
        for (g_2 drmSession : this.sessions) {
            drmSession.e(null);
        }
        this.sessions.clear();
        release();
    }

    @Override
    public g_2 acquireSession(i_2.a_2 eventDispatcher, q0_2 format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        g_2 session = this.manager.acquireSession(eventDispatcher, format);
        if (session != null) {
            // Only non-null sessions get c(eventDispatcher) and are tracked; a null result is
            // passed back untracked.
            session.c(eventDispatcher);
            this.sessions.add(session);
        } else {
            session = null;
        }
        return session;
    }

    @Override
    public int getCryptoType(q0_2 format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "p0");
        return this.manager.getCryptoType(format);
    }

    @Override
    public j_2.b_2 preacquireSession(i_2.a_2 eventDispatcher, q0_2 format) {
        return j_2.b_2.a0;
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
    public void setPlayer(Looper looper, a1_2 playerId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(looper, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerId, "p1");
        this.manager.setPlayer(looper, playerId);
    }
}
