@file:JvmName("CastSessions")

package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.MediaQueue

/** The cast session the framework holds now; null when no receiver is connected. */
fun currentCastSession(castContext: CastContext): CastSession? =
    castContext.sessionManager.currentCastSession

/** The media queue of the current session's receiver; null without a session. */
fun getMediaQueue(castContext: CastContext): MediaQueue? =
    currentCastSession(castContext)?.remoteMediaClient?.mediaQueue
