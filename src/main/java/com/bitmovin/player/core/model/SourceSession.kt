package com.bitmovin.player.core.model

import com.bitmovin.player.base.internal.Disposable

/** The parts that play one source of the playlist; disposed when the source leaves the playlist. */
interface SourceSession : Disposable
