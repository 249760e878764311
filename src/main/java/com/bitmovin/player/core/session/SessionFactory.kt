package com.bitmovin.player.core.session

import com.bitmovin.player.core.util.ComponentFactory
import com.bitmovin.player.core.util.ScheduledMetadata

/** Makes a playback session's parts through [componentFactory], with the session's metadata [schedule]. */
class SessionFactory(val componentFactory: ComponentFactory, val schedule: ScheduledMetadata)
