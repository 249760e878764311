@file:JvmName("CastSessions")

package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

/** The cast session the framework holds now; null when no receiver is connected. */
fun currentCastSession(castContext: CastContext): CastSession? =
    castContext.sessionManager.currentCastSession
