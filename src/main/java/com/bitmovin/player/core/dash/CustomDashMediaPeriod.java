/*
 * Extends DashMediaPeriod so that each selected track group is read through a PeriodSampleStream.
 * buildSampleStream collects the embedded tracks named by a TrackGroupInfo and creates a
 * DashChunkSource through the inherited chunkSourceFactory. It wraps that source in the stream and
 * records the stream with its emsg handler in trackEmsgHandlerBySampleStream. The constructor only
 * forwards its arguments to the superclass, which owns the manifest, allocator, trackGroups and
 * other state read here.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.chunk.PeriodSampleStream;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaPeriod;
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler;

import ja.r;

import java.util.ArrayList;
import java.util.List;

import k8.q0_2;

import l8.a1_2;

import la.b0;
import la.j0_2;
import la.z_2;

import o9.d0;
import o9.s0_2;

import app.push.bundle.j_2;

public class CustomDashMediaPeriod extends DashMediaPeriod {

    public CustomDashMediaPeriod(
            int id,
            s9.c_2 manifest,
            r9.b_2 baseUrlExclusionList,
            int periodIndex,
            DashChunkSource.Factory chunkSourceFactory,
            j0_2 transferListener,
            j_2 drmSessionManager,
            p8.i_2.a_2 drmEventDispatcher,
            z_2 loadErrorHandlingPolicy,
            d0.a_2 mediaSourceEventDispatcher,
            long elapsedRealtimeOffsetMs,
            b0 manifestLoaderErrorThrower,
            la.b_2 allocator,
            o9.h_2 compositeSequenceableLoaderFactory,
            PlayerEmsgHandler.PlayerEmsgCallback playerEmsgCallback,
            a1_2 playerId
    ) {
        super(id, manifest, baseUrlExclusionList, periodIndex, chunkSourceFactory, transferListener, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, elapsedRealtimeOffsetMs, manifestLoaderErrorThrower, allocator, compositeSequenceableLoaderFactory, playerEmsgCallback, playerId);
    }

    /**
     * Builds the stream for one track group. Embedded tracks are laid out in a fixed order: at
     * most one entry from the f group first, then every entry of the g group. Example: with f set
     * and a g group whose h is 2, embeddedTrackCount is 3 and the types are {5, 3, 3}.
     */
    @Override
    public q9.h_2<DashChunkSource> buildSampleStream(
            DashMediaPeriod.TrackGroupInfo trackGroupInfo, r trackSelection, long positionUs
    ) {
        // A value of -1 in trackGroupInfo.f or trackGroupInfo.g means that embedded group is
        // absent. Any other value is passed to trackGroups.a to fetch the group.
        boolean enableEventMessageTrack = trackGroupInfo.f != -1;
        PlayerEmsgHandler.PlayerTrackEmsgHandler trackPlayerEmsgHandler = null;
        s0_2 embeddedTrackGroup ;
        int embeddedTrackCount = enableEventMessageTrack ? 1 : 0;
        if (enableEventMessageTrack) {
            embeddedTrackGroup = trackGroups.a(trackGroupInfo.f);;
        }else{
            embeddedTrackGroup = null;
        }

        boolean enableEventStreamTrack = trackGroupInfo.g != -1;
        s0_2 embedCaptionsTrackGroup = null;
        if (enableEventStreamTrack) {
            embedCaptionsTrackGroup = trackGroups.a(trackGroupInfo.g);
            // The count grows by the g group's h, which is also the bound of the copy loop below,
            // so both arrays are filled exactly with no unused slots.
            embeddedTrackCount += embedCaptionsTrackGroup.h;
        }

        q0_2[] embeddedTrackFormats = new q0_2[embeddedTrackCount];
        int[] embeddedTrackTypes = new int[embeddedTrackCount];

        int embeddedTrackIndex = 0;
        if (enableEventMessageTrack) {
            // Only the first entry of the f group is taken, so that group contributes exactly one
            // slot.
            embeddedTrackFormats[embeddedTrackIndex] = embeddedTrackGroup.k[0];
            embeddedTrackTypes[embeddedTrackIndex++] = 5;
        }

        // closeCaptions receives the same g-group entries that go into the arrays, and it is
        // handed to the chunk source rather than to the stream.
        List<q0_2> closeCaptions = new ArrayList<>();
        if (enableEventStreamTrack) {
            for (int i = 0; i < embedCaptionsTrackGroup.h; i++) {
                embeddedTrackFormats[embeddedTrackIndex] = embedCaptionsTrackGroup.k[i];
                embeddedTrackTypes[embeddedTrackIndex++] = 3;
                closeCaptions.add(embedCaptionsTrackGroup.k[i]);
            }
        }

        // A per-track handler exists only when manifest.d is true and the f group is present.
        // Otherwise null is given to the chunk source and stored in the map for this stream.
        if (this.manifest.d && enableEventMessageTrack) {
            trackPlayerEmsgHandler = this.playerEmsgHandler.new PlayerTrackEmsgHandler(this.playerEmsgHandler.h);
        }

        final DashChunkSource chunkSource = this.chunkSourceFactory
                .createDashChunkSource(
                        this.manifestLoaderErrorThrower,
                        this.manifest,
                        this.baseUrlExclusionList,
                        this.periodIndex,
                        trackGroupInfo.a,
                        trackSelection,
                        trackGroupInfo.b,
                        this.elapsedRealtimeOffsetMs,
                        enableEventMessageTrack,
                        closeCaptions,
                        trackPlayerEmsgHandler,
                        this.transferListener,
                        this.playerId);
        final PeriodSampleStream<DashChunkSource> periodSampleStream =
                new PeriodSampleStream<DashChunkSource>(
                trackGroupInfo.b,
                embeddedTrackTypes,
                embeddedTrackFormats,
                chunkSource,
                this,
                this.allocator,
                positionUs,
                this.drmSessionManager,
                this.drmEventDispatcher,
                this.loadErrorHandlingPolicy,
                this.mediaSourceEventDispatcher);

        // The map update is made while holding this period's monitor, so it is serialized with any
        // other code that synchronizes on the same period.
        synchronized(this) {
            this.trackEmsgHandlerBySampleStream.put(periodSampleStream, trackPlayerEmsgHandler);
            return periodSampleStream;
        }
    }
}
