/*
 * Track selector built on n_2 that adds per-type codec priority lists, emsg-based exclusion of
 * other tracks, a hook for reporting tracks unsupported for adaptation, and an optional resolver
 * that rewrites selection parameters for each source. After the superclass picks tracks,
 * selectTracks attaches the audio or video index selector to each
 * OverridableAdaptiveTrackSelection, so that selection can later overrule its adaptive choice. The
 * codec priority maps must be set before the put, remove and get methods run, because those
 * methods use the fields directly.
 */
package com.bitmovin.player.core.trackselection;

import android.util.Pair;

import ja.n_2;
import ja.r;
import ja.t_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import k8.d2_2;
import k8.q0_2;
import k8.w1_2;

import o9.y_2;

public class CodecPriorityTrackSelector extends n_2 {
    public interface TrackNotSupportedListener {
        void onTrackNotSupported(String trackType, q0_2 format);
    }

    private Map<String, List<String>> audioCodecPriorities;
    private Map<String, List<String>> videoCodecPriorities;
    private OverridableAdaptiveTrackSelection.IndexSelector videoListener;
    private OverridableAdaptiveTrackSelection.IndexSelector audioListener;
    private TrackNotSupportedListener trackNotSupportedListener;
    private TrackParametersResolver parametersResolver;

    /**
     * Returns a scheme prefix only for formats whose s equals "application/x-emsg" and whose h
     * ends in ":emsg", and null for any other format. The last five characters are cut, so
     * "urn:x:emsg" becomes "urn:x".
     */
    private static String getEmsgSchemeId(q0_2 format) {
        if ("application/x-emsg".equals(format.s)
                && format.h != null && format.h.endsWith(":emsg")) {
            var schemeId = format.h;
            return schemeId.substring(0, schemeId.length() - 5);
        }

        return null;
    }

    public CodecPriorityTrackSelector(r.b_2 factory) {
        super(n_2.c_2.b1, factory);
    }

    public void invalidateSelection() {
        invalidate();
    }

    public void setVideoListener(OverridableAdaptiveTrackSelection.IndexSelector listener) {
        this.videoListener = listener;
    }

    public void setTrackNotSupportedListener(TrackNotSupportedListener trackNotSupportedListener) {
        this.trackNotSupportedListener = trackNotSupportedListener;
    }

    public void setParametersResolver(TrackParametersResolver parametersResolver) {
        this.parametersResolver = parametersResolver;
    }

    /**
     * The map starts out null, so this throws NullPointerException until setAudioCodecPriorities
     * has been called. It also changes the caller's map, so that map must be mutable.
     */
    public void removeAudioCodecPriorities(String codecType) {
        this.audioCodecPriorities.remove(codecType);
    }

    public void putAudioCodecPriorities(String codecType, List<String> priorities) {
        this.audioCodecPriorities.put(codecType, priorities);
    }

    public void setAudioCodecPriorities(Map<String, List<String>> codecPriorities) {
        this.audioCodecPriorities = codecPriorities;
    }

    /**
     * Same rule as the audio variant: the map must be set first and must be mutable.
     */
    public void removeVideoCodecPriorities(String codecType) {
        this.videoCodecPriorities.remove(codecType);
    }

    public void putVideoCodecPriorities(String codecType, List<String> priorities) {
        this.videoCodecPriorities.put(codecType, priorities);
    }

    public void setVideoCodecPriorities(Map<String, List<String>> codecPriorities) {
        this.videoCodecPriorities = codecPriorities;
    }

    /**
     * An unknown codec type yields an empty list rather than null.
     */
    @Override
    public List<String> getAudioCodecPriorities(String codecType) {
        var priorities = audioCodecPriorities.get(codecType);
        return priorities == null ? Collections.emptyList() : priorities;
    }

    /**
     * Starts from the superclass parameters. They go to the resolver only when the timeline maps
     * this period to a source id and a resolver is installed; otherwise the base parameters are
     * returned unchanged.
     */
    @Override
    public n_2.c_2 getParameters(y_2.b_2 mediaPeriodId, d2_2 timeline, t_2.a_2 mappedTrackInfo) {
        var baseParameters = super.getParameters(mediaPeriodId, timeline, mappedTrackInfo);
        var sourceId = com.bitmovin.player.core.buffer2.TimelineExtensionsKt.getSourceIdForPeriod(timeline, mediaPeriodId);
        if (sourceId != null && parametersResolver != null) {
            return parametersResolver.resolve(baseParameters, sourceId, mediaPeriodId, mappedTrackInfo);
        }

        return baseParameters;
    }

    @Override
    public List<String> getVideoCodecPriorities(String codecType) {
        var priorities = videoCodecPriorities.get(codecType);
        return priorities == null ? Collections.emptyList() : priorities;
    }

    @Override
    public void onTrackNotSupportedForAdaptation(String trackType, q0_2 format) {
        if (trackNotSupportedListener != null) {
            trackNotSupportedListener.onTrackNotSupported(trackType, format);
        }
    }

    /**
     * Non-emsg formats never exclude anything. For emsg, the result is true only when the prefix
     * matches neither type. With prefix "urn:a", the types "urn:a" and "video" give false, while
     * "audio" and "video" give true.
     */
    @Override
    public boolean shouldExcludeOtherTrack(q0_2 format, String adaptiveSetType, String otherType) {
        var emsgSchemeId = getEmsgSchemeId(format);
        if (emsgSchemeId == null) {
            return false;
        }

        return !emsgSchemeId.equals(adaptiveSetType) && !emsgSchemeId.equals(otherType);
    }

    /**
     * The superclass chooses first. pair.second is walked by index, and the type for entry i is
     * read from mappedTrackInfo.b at the same i.
     */
    @Override
    public Pair<w1_2[], r[]> selectTracks(t_2.a_2 mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedSupports, y_2.b_2 mediaPeriodId, d2_2 timeline, Boolean skipOverrides) {
        var pair = super.selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedSupports, mediaPeriodId, timeline, skipOverrides);

        // skipOverrides is a boxed Boolean, so a null value throws here when it is unboxed.
        if (skipOverrides) {
            return pair;
        }

        for (int i = 0; i < pair.second.length; i++) {
            var trackSelection = pair.second[i];
            // instanceof is false for null, so empty entries are skipped along with selections of
            // any other class.
            if (!(trackSelection instanceof OverridableAdaptiveTrackSelection)) {
                continue;
            }

            var trackType = mappedTrackInfo.b[i];
            // only audio (1) and video (2) renderers get a listener, which may also be null
            if (trackType != 1 && trackType != 2) {
                continue;
            }
            var listener = trackType == 1 ? audioListener : videoListener;

            var selection = ((OverridableAdaptiveTrackSelection) trackSelection);
            // Replaces any earlier listener, including with null, which turns off the override in
            // updateSelectedTrack.
            selection.setListener(listener);
        }
        return pair;
    }
}
