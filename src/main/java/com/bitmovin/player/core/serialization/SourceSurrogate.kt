/*
 * Builds an encodable form of a source from @Transient constructor values, which are not written
 * themselves; init copies them into the public properties that are. The URL goes into at most one
 * of four URL fields, and start-offset data is added to startOffsets. Properties still at their
 * defaults are left out of the output.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@OptIn(ExperimentalSerializationApi::class)
@Serializable
private sealed class SourceSurrogate(
    @Transient private val url: String? = null,
    @Transient private val sourceType: SourceType? = null,
    @Transient private val identifier: String? = null,
    @Transient private val isEnabled: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
) {
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressiveUrl: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smoothUrl: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hlsUrl: String? = null
        private set

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dashUrl: String? = null
        private set

    /**
     * Declared before init, and Kotlin runs initializers in declaration order, so this object
     * already exists when init adds to it.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var startOffsets: StartOffsetsSurrogate = StartOffsetsSurrogate()
        private set

    init {
        // A null sourceType, or any type not listed here, leaves all four URL fields null.
        when(sourceType) {
            SourceType.Dash -> dashUrl = url
            SourceType.Hls -> hlsUrl = url
            SourceType.Smooth -> smoothUrl = url
            SourceType.Progressive -> progressiveUrl = url
            else -> {}
        }

        // isEnabled is added only when identifier is non-null. The identifier itself is not
        // stored.
        identifier?.let { startOffsets.add(isEnabled) }

        if (sourceOptions != null) {
            startOffsets.add(sourceOptions.startOffset)
            startOffsets.add(sourceOptions.startOffsetTimelineReference)
        }
    }
}
