package com.bitmovin.player.core.device

/** The state of the device the player runs on, as the player module provides it. */
interface DeviceState
