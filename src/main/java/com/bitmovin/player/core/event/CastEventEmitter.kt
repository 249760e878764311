package com.bitmovin.player.core.event

import com.bitmovin.player.core.events.PlayerEventEmitter

/** The player's bus for its private cast events (PrivateCastEvent), apart from the public player events. */
class CastEventEmitter : PlayerEventEmitter()
