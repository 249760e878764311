package com.bitmovin.player.core.util

import com.bitmovin.player.core.metadata.MetadataEntry

/** A schedule of metadata entries over playback time (a [CueScheduler]). */
class ScheduledMetadata : MetadataSchedule<MetadataEntry> by CueScheduler()
