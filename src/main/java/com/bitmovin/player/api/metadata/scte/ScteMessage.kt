/*
 * A SCTE entry of timed metadata: a key with an optional value.
 */
package com.bitmovin.player.api.metadata.scte

import com.bitmovin.player.api.metadata.Metadata

data class ScteMessage(val key: String, val value: String?) : Metadata.Entry {
    override val type: String get() = "SCTE"
}
