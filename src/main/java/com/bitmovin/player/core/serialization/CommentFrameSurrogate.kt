/*
 * A serializable comment frame holding its language, description and text, with id and type,
 * written under a fixed serial name.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.CommentFrameSurrogate")
internal class CommentFrameSurrogate(val language: String, val description: String, val text: String, val id: String, val type: String)
