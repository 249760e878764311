package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.util.ComponentFactory
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Status

/** Whether the receiver's queue already holds [mediaQueueBuilder]'s sources (the same content ids in the same order). */
internal suspend fun RemoteMediaClient.isMediaQueueEqual(
    mediaQueueBuilder: MediaQueueBuilder,
    dependencyCreator: ComponentFactory,
    scopeProvider: ScopeProvider,
): Boolean = mediaQueueBuilder.isMediaQueueEqual(dependencyCreator.createMediaQueueController(mediaQueue, scopeProvider))

/** The receiver took a load: the player tells its listeners. */
internal fun EventEmitter2.callLoadSuccess(result: RemoteMediaClient.MediaChannelResult) {
    emit(PlayerEvent.Info("The cast receiver loaded the media queue (status ${result.status.statusCode})."))
}

/** The receiver refused a load: a RemotePlaybackFailed warning with the receiver's reason. */
internal fun EventEmitter2.callLoadError(mediaError: MediaError, status: Status) {
    emit(
        PlayerEvent.Warning(
            PlayerWarningCode.RemotePlaybackFailed,
            "The cast receiver could not load the media: ${mediaError.type} ${mediaError.reason} " +
                "(detailed code ${mediaError.detailedErrorCode}, status ${status.statusCode}).",
        ),
    )
}
