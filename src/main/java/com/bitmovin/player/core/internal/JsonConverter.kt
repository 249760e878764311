/*
 * Defines the JSON setup used to send player and view events to the web UI. An Event reached
 * through the module's contextual lookup goes to a serializer that looks up the event's exact
 * class in webUiEvents and hands the writing to that serializer. The module also gives serializers
 * for the contextual types found in event payloads. Ad breaks and ads are resolved by their
 * runtime class.
 */
package com.bitmovin.player.core.internal

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.ads.DefaultAdBreak
import com.bitmovin.player.core.ads.LinearAd
import com.bitmovin.player.core.serialization.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlin.reflect.KClass

/** The core's JSON formats. */
object JsonConverter {
    /** The serializer of each event the web UI is sent (the player's and the player view's). */
    @Suppress("UNCHECKED_CAST")
    val webUiEvents: Map<KClass<out Event>, KSerializer<out Event>> = linkedMapOf(
        PlayerEvent.Ready::class to ReadySerializer.INSTANCE,
        PlayerEvent.Play::class to PlaySerializer.INSTANCE,
        PlayerEvent.Playing::class to PlayingEventSerializer.instance,
        PlayerEvent.Paused::class to PausedSerializer.INSTANCE,
        PlayerEvent.TimeChanged::class to TimeChangedSerializer.INSTANCE,
        PlayerEvent.Seek::class to SeekEventSerializer.INSTANCE,
        PlayerEvent.Seeked::class to SeekedEventSerializer.INSTANCE,
        PlayerEvent.StallStarted::class to StallStartedSerializer.INSTANCE,
        PlayerEvent.StallEnded::class to StallEndedSerializer.INSTANCE,
        PlayerEvent.PlaybackFinished::class to EmptyEventSerializer(PlayerEvent.PlaybackFinished::class),
        PlayerEvent.Muted::class to MutedEventSerializer.INSTANCE,
        PlayerEvent.Unmuted::class to UnmutedSerializer.INSTANCE,
        PlayerEvent.RenderFirstFrame::class to RenderFirstFrameSerializer.INSTANCE,
        PlayerEvent.Error::class to PlayerErrorEventSerializer.INSTANCE,
        PlayerEvent.VideoSizeChanged::class to VideoSizeChangedSerializer.INSTANCE,
        PlayerEvent.VideoPlaybackQualityChanged::class to VideoPlaybackQualityChangedSerializer.INSTANCE,
        PlayerEvent.CastAvailable::class to CastAvailableSerializer.INSTANCE,
        PlayerEvent.CastStart::class to CastStartSerializer.INSTANCE,
        PlayerEvent.CastWaitingForDevice::class to CastWaitingForDeviceSerializer.INSTANCE,
        PlayerEvent.CastStarted::class to CastStartedSerializer.INSTANCE,
        PlayerEvent.CastStopped::class to EmptyEventSerializer(PlayerEvent.CastStopped::class),
        PlayerEvent.CastPaused::class to CastPausedSerializer.INSTANCE,
        PlayerEvent.CastPlaying::class to CastPlayingSerializer.INSTANCE,
        PlayerEvent.CastPlaybackFinished::class to CastPlaybackFinishedSerializer.INSTANCE,
        PlayerEvent.AdBreakStarted::class to AdBreakStartedSerializer.INSTANCE,
        PlayerEvent.AdBreakFinished::class to AdBreakFinishedSerializer.INSTANCE,
        SourceEvent.Loaded::class to SourceLoadedEventSerializer.instance,
        SourceEvent.Unloaded::class to SourceEventUnloadedSerializer.INSTANCE,
        SourceEvent.DurationChanged::class to DurationChangedSerializer.INSTANCE,
        PlayerEvent.FullscreenEnabled::class to FullscreenEnabledSerializer.INSTANCE,
        PlayerEvent.FullscreenDisabled::class to FullscreenDisabledSerializer.INSTANCE,
        PlayerEvent.FullscreenEnter::class to FullscreenEnterSerializer.INSTANCE,
        PlayerEvent.FullscreenExit::class to FullscreenExitSerializer.INSTANCE,
        PlayerEvent.PictureInPictureAvailabilityChanged::class to PictureInPictureAvailabilityChangedSerializer.INSTANCE,
        PlayerEvent.PictureInPictureEnter::class to PictureInPictureEnterSerializer.INSTANCE,
        PlayerEvent.PictureInPictureExit::class to PictureInPictureExitSerializer.INSTANCE,
    ) as Map<KClass<out Event>, KSerializer<out Event>>

    /** The web UI's format: an event, encoded as Event, is written by its own serializer (fireEvent's JSON). */
    @Suppress("UNCHECKED_CAST")
    val webUi: Json = Json {
        // Properties are written even when they hold their default values, so every field reaches
        // the web UI.
        encodeDefaults = true
        // Only matters when decoding: extra keys are passed over instead of failing.
        ignoreUnknownKeys = true
        serializersModule = SerializersModule {
            // Any Event resolved through this module's context goes to WebUiEventSerializer.
            contextual(Event::class, WebUiEventSerializer)
            contextual(SeekPosition::class, SeekPositionSerializer.INSTANCE)
            // The unchecked cast registers DefaultSourceSerializer for the Source interface as a
            // whole.
            contextual(Source::class, DefaultSourceSerializer.INSTANCE as KSerializer<Source>)
            contextual(CastPayload::class, CastPayloadSerializer.INSTANCE)
            contextual(VideoQuality::class, VideoQualitySerializer.INSTANCE)
            contextual(SubtitleTrack::class, SubtitleTrackSerializer.INSTANCE)
            // A contextual AdBreak goes through the polymorphic serializer, which picks the
            // subclass serializer registered below.
            contextual(AdBreak::class, PolymorphicSerializer(AdBreak::class))
            // DefaultAdBreak is the one AdBreak subclass registered here; polymorphic encoding of
            // another subclass finds no serializer and throws a SerializationException.
            polymorphic(AdBreak::class) { subclass(DefaultAdBreak::class, DefaultAdBreakSerializer.INSTANCE) }
            // Chosen per value: a LinearAd gets LinearAdSerializer, while for any other Ad the
            // lambda returns null, so no serializer is found.
            polymorphicDefaultSerializer(Ad::class) { ad -> (LinearAdSerializer.INSTANCE as KSerializer<Ad>).takeIf { ad is LinearAd } }
        }
    }

    /** Writes an event with its serializer in [webUiEvents]; the web UI sends no events back. */
    private object WebUiEventSerializer : KSerializer<Event> {
        /**
         * The descriptor is named after the Event interface and declares no elements, because the
         * writing is handed to each event's own serializer.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.Event")

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, value: Event) {
            // The lookup uses the exact runtime class: PlayerEvent.Play finds
            // PlaySerializer.INSTANCE, but a subclass of a listed event, or any event not listed,
            // throws.
            val serializer = webUiEvents[value::class] as KSerializer<Event>?
                ?: throw SerializationException("No web UI serializer for ${value::class.qualifiedName}")
            // The value is written in the shape of the chosen serializer, in the place the caller
            // is encoding.
            encoder.encodeSerializableValue(serializer, value)
        }

        /**
         * Any attempt to read an Event through this format throws here.
         */
        override fun deserialize(decoder: Decoder): Event = throw SerializationException("Web UI events are not read")
    }

    /** An event without data, written as an empty object. */
    private class EmptyEventSerializer<T : Event>(type: KClass<T>) : KSerializer<T> {
        /**
         * qualifiedName is null for local or anonymous classes, so the !! throws for such a type.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(type.qualifiedName!!)

        /**
         * Opening a structure and closing it with nothing in between writes {}; the event's fields
         * are never read.
         */
        override fun serialize(encoder: Encoder, value: T) = encoder.beginStructure(descriptor).endStructure(descriptor)

        /**
         * As with WebUiEventSerializer, reading always throws.
         */
        override fun deserialize(decoder: Decoder): T = throw SerializationException("Web UI events are not read")
    }
}
