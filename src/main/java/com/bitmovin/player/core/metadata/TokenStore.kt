package com.bitmovin.player.core.metadata

/** The translators' name for an item of the metadata schedules. */
typealias TokenStore = MetadataEntry
