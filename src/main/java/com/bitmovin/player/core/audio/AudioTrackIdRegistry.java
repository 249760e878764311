/*
 * Gives each TrackGroup a string id and maps ids back to groups. getTrackId assigns the next
 * counter value the first time a group is seen and returns the stored id afterwards, so ids stay
 * stable for the life of the registry. getTrackGroup searches the same map in reverse.
 */
package com.bitmovin.player.core.audio;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.google.android.exoplayer2.source.TrackGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioTrackIdRegistry implements AudioTrackIdStorage {
    /**
     * Next id to hand out. Only IdGenerator advances it, so an id is never handed out twice.
     */
    private int nextId;
    /**
     * Keys are matched by TrackGroup equals and hashCode, so equal groups share one id.
     */
    private final Map<TrackGroup, String> trackGroupIds = new LinkedHashMap<>();
    private final Function0<String> idGenerator = new IdGenerator();

    // Hands out sequential ids, starting at 0.
    private final class IdGenerator extends Lambda<String> implements Function0<String> {
        IdGenerator() {
            super(0);
        }

        @Override // yo.Function0
        public final String invoke() {
            AudioTrackIdRegistry registry = AudioTrackIdRegistry.this;
            int id = registry.nextId;
            registry.nextId = id + 1;
            return String.valueOf(id);
        }
    }

    @Override // com.bitmovin.player.core.audio.AudioTrackIdStorage
    public String getTrackId(TrackGroup trackGroup) {
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        Map<TrackGroup, String> ids = this.trackGroupIds;
        Function0<String> generator = this.idGenerator;
        String trackId = ids.get(trackGroup);
        // Only a miss consumes an id. If groups A and B arrive first they get "0" and "1", and
        // asking for A again returns "0" without advancing the counter.
        if (trackId == null) {
            trackId = generator.invoke();
            ids.put(trackGroup, trackId);
        }
        return trackId;
    }

    @Override // com.bitmovin.player.core.audio.AudioTrackIdStorage
    public TrackGroup getTrackGroup(String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        // Linear scan over a snapshot of the entries in insertion order. Returns null when no
        // group holds that id.
        Iterator it = MapsKt.toList(this.trackGroupIds).iterator();
        Pair match = null;
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            if (Intrinsics.areEqual(pair.getSecond(), trackId)) {
                match = pair;
                break;
            }
        }
        if (match != null) {
            return (TrackGroup) match.getFirst();
        }
        return null;
    }
}
