package com.bitmovin.player.core.util

/** Tells the player about the device it plays on: [displaySize] is the display's resolution. */
interface DeviceInformationProvider {
    val displaySize: Resolution
}
