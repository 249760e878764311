/*
 * A serializable PrivFrameSurrogate holding an owner and raw private data, with id and type, under
 * a fixed serial name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.PrivFrameSurrogate")
internal class PrivFrameSurrogate(val owner: String, val privateData: ByteArray, val id: String, val type: String)
