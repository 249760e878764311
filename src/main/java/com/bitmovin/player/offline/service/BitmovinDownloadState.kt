package com.bitmovin.player.offline.service

import com.bitmovin.player.offline.OfflineContent

/** A download of the offline content's track [trackIdentifier]. */
class BitmovinDownloadState(
    val offlineContent: OfflineContent,
    val trackIdentifier: String,
)
