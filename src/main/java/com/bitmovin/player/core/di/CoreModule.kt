package com.bitmovin.player.core.di

import com.bitmovin.player.core.cast.CastSessionBinder

/** The component the cast providers read their parts from. */
interface CoreModule {
    fun castSessionBinder(): CastSessionBinder
}
