/*
 * Declares the two-way channel to the cast receiver: listeners subscribe per private cast event
 * class and unsubscribe by the same lambda, and the other calls send seek, time shift, speed and
 * track commands.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.event.PrivateCastEvent
import kotlin.reflect.KClass

/** The message channel to the cast receiver: commands go out, the receiver's events come in. */
interface CastMessagingService : Disposable {
    fun <E : PrivateCastEvent> on(eventClass: KClass<E>, action: (E) -> Unit)
    fun <E : PrivateCastEvent> off(action: (E) -> Unit)
    /**
     * This is the Java-facing form: it turns the Class into a KClass and delegates to on, so both
     * forms register the same way.
     */
    fun <E : PrivateCastEvent> addListener(eventClass: Class<E>, action: (E) -> Unit) = on(eventClass.kotlin, action)
    fun <E : PrivateCastEvent> removeListener(action: (E) -> Unit) = off(action)
    fun seek(source: Source?, time: Double)
    fun timeShift(offset: Double)
    fun setPlaybackSpeed(speed: Float)
    fun setSubtitle(trackId: String?)
    fun setAudio(trackId: String?)
}
