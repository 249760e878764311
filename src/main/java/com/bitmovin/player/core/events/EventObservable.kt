package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import kotlin.reflect.KClass

/** Where listeners subscribe to a part's events of type [E]: all of them, or those of one class. */
interface EventObservable<E : Event> {
    fun <T : E> addEventListener(eventListener: EventListener<T>)
    fun <T : E> addEventHandler(eventClass: KClass<T>, action: (T) -> Unit)
    fun <T : E> addTypedEventListener(eventClass: Class<T>, eventListener: EventListener<T>)
    fun <T : E> observeEvents(action: (T) -> Unit)
}
