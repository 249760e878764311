package com.bitmovin.player.core.source

/** Identifies a period by the key of its source and, in a playlist, the key of its playlist entry. */
internal data class MediaPeriodInfo(val sourceKey: MediaSourceKey, val playlistKey: MediaSourceKey?)
