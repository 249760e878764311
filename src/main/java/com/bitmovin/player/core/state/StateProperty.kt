package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A value of the store's state: its current [value] and the [flow] of its changes. Its readers
 * take the flow under several names ([state], [asFlow], [asStateFlow], or the property itself).
 */
class StateProperty<T> private constructor(val flow: MutableStateFlow<T>) : StateFlow<T> by flow {
    constructor(initial: T) : this(MutableStateFlow(initial))

    override val value: T get() = flow.value
    val state: StateFlow<T> get() = flow
    fun asFlow(): Flow<T> = flow
    fun asStateFlow(): StateFlow<T> = flow
    val stateFlow: StateFlow<T> get() = flow
}
