package com.bitmovin.player.core.cast

/** The handler of the cast events that CoreModule holds (ListenerProvider's); no member of it is called. */
interface CastEventHandler
