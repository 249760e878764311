package com.bitmovin.player.core.state

import kotlin.reflect.KClass

/** A store that takes actions and hands out the state it keeps per source. */
interface ActionStore {
    fun dispatch(action: StoreAction)

    /** The [type] state of source [id] (made when there is none yet). */
    fun <T : Any> getState(type: KClass<T>, id: String): T
}
