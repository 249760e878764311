package com.bitmovin.player.api.offline.options

/** What of a source can be downloaded: its video, audio and text tracks, by id. */
data class OfflineContentOptions @JvmOverloads constructor(
    val videoOptions: List<String> = emptyList(),
    val audioOptions: List<String> = emptyList(),
    val textOptions: List<String> = emptyList(),
)
