package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata

/** An item of the player's metadata schedules: parsed [metadata] of a [type] ("EMSG", "SCTE", ...). */
data class MetadataEntry(val metadata: Metadata, val type: String)
