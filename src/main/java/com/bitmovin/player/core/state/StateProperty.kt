package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.MutableStateFlow

/** A value of the store's state: its current [value] and the [flow] of its changes. */
class StateProperty<T>(initial: T) {
    val flow = MutableStateFlow(initial)
    val value: T get() = flow.value
}
