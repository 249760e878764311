package com.bitmovin.player.core.serialization

import kotlinx.serialization.Serializable

/** What a DefaultAdConfig sends to a receiver: its replaceContentDuration alone. */
@Serializable
class DefaultAdConfigSurrogate(val replaceContentDuration: Double?)
