/*
 * Tracks the audio qualities of the player's current track and emits an event when the selected
 * quality changes, on top of AbstractQualitySelector, which is set up with track type 1 and the
 * audio MIME type. createQuality builds each quality from a Format, using a kbps label and a
 * random id when the format has none. After every updateQualities pass, a pending quality held in
 * selectedQuality2 is matched by bitrate against the new list and selected again. Formats that get
 * filtered out are reported to their source as MediaFiltered warnings.
 */
package com.bitmovin.player.core.audio2;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.AbstractQualitySelector;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.util.Equality;

import java.util.Iterator;

import mediaformat.Format;

import mediasource.TrackGroup;

import trackselection.TrackSelectionSupport;

public class AudioQualityTracker extends AbstractQualitySelector<AudioQuality> implements AudioQualities {
    /**
     * Pending quality to reselect after the next quality-list update; only its bitrate is read,
     * and restorePendingQuality clears it.
     */
    private AudioQuality selectedQuality2;

    @Override
    public void onFormatSelectedForTrack(Source2 source2, Format format) {
        if (source2 == null) {
            return;
        }
        // The format fields are concatenated directly, so a null id, language or codecs appears as
        // the text "null" in the warning.
        source2.getEventSink().send(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The audio quality with ID " + format.id + ", language " + format.language + ", codecs " + format.codecs + " and bitrate " + format.bitrate + " was filtered out of the playback session"));
    }

    public AudioQualityTracker(EventEmitter2 eventBus, SourceProvider sourceProvider, ConfigService mediaFormatProvider, PlayerEngine trackInfoProvider, CodecPriorityTrackSelector qualityProvider, TrackSelectionSupport.Factory eventBus2, Handler playerHandler) {
        super(1, AudioQualities.MIME_TYPE, eventBus, sourceProvider, mediaFormatProvider, trackInfoProvider, qualityProvider, eventBus2, playerHandler);
        // start() runs at the end of construction, so every instance, including each one made by
        // the factory, is already started when it is returned.
        start();
    }

    // re-selects the quality with the bitrate of the pending one, or "auto" if none matches
    private void restorePendingQuality() {
        if (this.selectedQuality2 == null) {
            return;
        }
        int bitrate = this.selectedQuality2.getBitrate();
        // Cleared before the search, so a later updateQualities call does not restore the same
        // value again.
        this.selectedQuality2 = null;
        Iterator<AudioQuality> it = this.qualities.iterator();
        String str;
        while (true) {
            if (!it.hasNext()) {
                str = "auto";
                break;
            }
            AudioQuality audioQuality = it.next();
            // The first quality with an equal bitrate wins. For example, a pending 128000 against
            // qualities of 64000 and 128000 selects the second one's id.
            if (Equality.areEqual(Integer.valueOf(audioQuality.getBitrate()), Integer.valueOf(bitrate))) {
                str = audioQuality.getId();
                break;
            }
        }
        // If no quality matches, "auto" is selected.
        selectQuality(str);
    }

    @Override
    public Format getFormatForSelection() {
        return this.player.getAudioFormat();
    }

    @Override
    public String resolveLabel(String str) {
        return null;
    }

    @Override
    public AudioQuality withLabel(AudioQuality audioQuality, String str) {
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getCodec());
    }

    @Override
    public AudioQuality createQuality(Format format) {
        // Integer division truncates, so a bitrate of 127999 gives "127kbps" and any bitrate from
        // 0 to 999 gives "0kbps".
        String label = format.bitrate / 1000 + "kbps";
        String id = format.id;
        if (id == null) {
            id = AbstractQualitySelector.randomId();
        }
        return new AudioQuality(id, label, format.bitrate, format.codecs);
    }

    @Override
    public void onCurrentQualityChanged(AudioQuality oldQuality, AudioQuality newQuality) {
    }

    @Override
    public void onSelectedQualityChanged(AudioQuality oldQuality, AudioQuality newQuality) {
        PlayerEvent.AudioPlaybackQualityChanged event = new PlayerEvent.AudioPlaybackQualityChanged(oldQuality, newQuality);
        this.eventEmitter.emit(event);
    }

    @Override
    public boolean isTrackSelectionEnabled() {
        // Returns false unconditionally, so whatever the superclass gates on this flag stays off
        // for audio.
        return false;
    }

    @Override
    public void updateQualities(TrackGroup trackGroup) {
        super.updateQualities(trackGroup);
        // The restore must run after super.updateQualities so the bitrate search sees the freshly
        // built quality list.
        restorePendingQuality();
    }

    @Override
    public boolean isSupportedMimeType(String str) {
        // This is a substring test, so any MIME type that contains "audio", such as
        // "audio/mp4a-latm", is accepted, and null is rejected.
        return str != null && str.contains("audio");
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return this.selectedQuality;
    }
}
