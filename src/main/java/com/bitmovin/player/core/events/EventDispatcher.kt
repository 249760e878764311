package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.SourceEvent
import kotlin.reflect.KClass

/**
 * The events of one offline content manager: what is emitted, and every [post]ed call, reaches the
 * listeners on [handler]'s thread (the main looper of the manager's context).
 */
class EventDispatcher(private val handler: Handler) : EventEmitter {
    private val emitter = PlayerEventEmitter()

    override fun emit(event: SourceEvent) = post { emitter.emit(event) }

    /** Runs [action] on the handler's thread. */
    fun post(action: () -> Unit) {
        handler.post(action)
    }

    fun release() = emitter.removeAll()

    override fun <T : SourceEvent> on(eventClass: KClass<T>, action: (T) -> Unit) = emitter.on(eventClass, action)
    override fun <T : SourceEvent> on(eventClass: Class<T>, eventListener: EventListener<in T>) = emitter.on(eventClass, eventListener)
    override fun <T : SourceEvent> next(eventClass: KClass<T>, action: (T) -> Unit) = emitter.next(eventClass, action)
    override fun <T : SourceEvent> next(eventClass: Class<T>, eventListener: EventListener<in T>) = emitter.next(eventClass, eventListener)
    override fun <T : SourceEvent> off(eventClass: KClass<T>, action: (T) -> Unit) = emitter.off(eventClass, action)
    override fun <T : SourceEvent> off(eventClass: Class<T>, eventListener: EventListener<in T>) = emitter.off(eventClass, eventListener)
    override fun <T : SourceEvent> off(action: (T) -> Unit) = emitter.off(action)
    override fun <T : SourceEvent> off(eventListener: EventListener<in T>) = emitter.off(eventListener)
}
