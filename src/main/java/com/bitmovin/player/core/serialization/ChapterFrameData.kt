package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a CHAP frame is sent to the web UI; its sub-frames need a contextual serializer. */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterFrameData")
internal class ChapterFrameData(
    val chapterId: String,
    val startTimeMs: Int,
    val endTimeMs: Int,
    val startOffset: Long,
    val endOffset: Long,
    val subFrames: Array<@Contextual Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String,
)
