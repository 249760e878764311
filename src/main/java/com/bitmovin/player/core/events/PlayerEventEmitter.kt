package com.bitmovin.player.core.events

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.EventListener
import kotlin.reflect.KClass

/**
 * Keeps the listeners of a player's events and calls them. A listener registered for a class
 * gets events of that class and of its subclasses; one registered with next() is called once.
 * Events are delivered on the thread that emits them.
 */
open class PlayerEventEmitter : EventEmitter2 {
    private class Entry(val eventClass: Class<*>, val key: Any, val call: (Event) -> Unit, val once: Boolean)

    private val entries = mutableListOf<Entry>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Event> on(eventClass: KClass<T>, action: (T) -> Unit) =
        add(eventClass.java, action, { action(it as T) }, false)

    @Suppress("UNCHECKED_CAST")
    override fun <T : Event> on(eventClass: Class<T>, eventListener: EventListener<in T>) =
        add(eventClass, eventListener, { eventListener.onEvent(it as T) }, false)

    @Suppress("UNCHECKED_CAST")
    override fun <T : Event> next(eventClass: KClass<T>, action: (T) -> Unit) =
        add(eventClass.java, action, { action(it as T) }, true)

    @Suppress("UNCHECKED_CAST")
    override fun <T : Event> next(eventClass: Class<T>, eventListener: EventListener<in T>) =
        add(eventClass, eventListener, { eventListener.onEvent(it as T) }, true)

    override fun <T : Event> off(eventClass: KClass<T>, action: (T) -> Unit) = remove(eventClass.java, action)

    override fun <T : Event> off(eventClass: Class<T>, eventListener: EventListener<in T>) = remove(eventClass, eventListener)

    override fun <T : Event> off(action: (T) -> Unit) = remove(null, action)

    override fun <T : Event> off(eventListener: EventListener<in T>) = remove(null, eventListener)

    /** Calls every listener of [event]'s class and superclasses, in the order they were added. */
    override fun emit(event: Event) {
        val matching = synchronized(entries) {
            val hits = entries.filter { it.eventClass.isInstance(event) }
            entries.removeAll(hits.filter { it.once }.toSet())
            hits
        }
        matching.forEach { it.call(event) }
    }

    fun removeAll() = synchronized(entries) { entries.clear() }

    private fun add(eventClass: Class<*>, key: Any, call: (Event) -> Unit, once: Boolean) {
        synchronized(entries) { entries.add(Entry(eventClass, key, call, once)) }
    }

    private fun remove(eventClass: Class<*>?, key: Any) {
        synchronized(entries) {
            entries.removeAll { it.key == key && (eventClass == null || it.eventClass == eventClass) }
        }
    }
}
