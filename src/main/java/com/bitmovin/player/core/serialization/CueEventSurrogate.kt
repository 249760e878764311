/*
 * Serializable shape of a timed cue: start and end times, optional text, HTML or bitmap content,
 * and VTT properties.
 */
package com.bitmovin.player.core.serialization

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val text: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val html: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Contextual val image: Bitmap? = null,
    @Contextual val vtt: VttProperties,
)
