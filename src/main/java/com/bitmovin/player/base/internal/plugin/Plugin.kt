package com.bitmovin.player.base.internal.plugin

/** Something added to a player or a source through its extension point. */
interface Plugin
