package com.bitmovin.player.api.event

import kotlin.reflect.KClass

/** An event of the player or of a source; [timestamp] is the time it was made, in ms. */
abstract class Event {
    var timestamp: Long = System.currentTimeMillis()
}

/** An event that reports an error. */
interface ErrorEvent {
    val code: com.bitmovin.player.api.deficiency.ErrorCode
    val message: String
    val data: Any?
}

/** An event that reports a warning. */
interface WarningEvent {
    val message: String
}

fun interface EventListener<E : Event> {
    fun onEvent(event: E)
}

/** Subscribes listeners to events of type [E] and its subtypes. */
interface EventEmitter<E : Event> {
    fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> on(eventClass: Class<T>, eventListener: EventListener<in T>)
    fun <T : E> next(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> next(eventClass: Class<T>, eventListener: EventListener<in T>)
    fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> off(eventClass: Class<T>, eventListener: EventListener<in T>)
    fun <T : E> off(action: (T) -> Unit)
    fun <T : E> off(eventListener: EventListener<in T>)
}
