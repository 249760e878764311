package com.bitmovin.player.core.model

/** The core's local player (speed, time, seek, time shift) as the cast controller names it: the local CorePlayer. */
typealias LocalPlayer = com.bitmovin.player.core.setup.CorePlayer
