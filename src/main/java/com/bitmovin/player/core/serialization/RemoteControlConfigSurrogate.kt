/*
 * Serializable holder for an optional receiver stylesheet URL; a null URL is left out of the
 * encoded output.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate")
internal data class RemoteControlConfigSurrogate(
    @EncodeDefault(EncodeDefault.Mode.NEVER) val receiverStylesheetUrl: String? = null,
)
