/*
 * A key with an optional value and a type, serialized under a fixed serial name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ScteMessageSurrogate")
internal class ScteMessageSurrogate(val key: String, val value: String?, val type: String)
