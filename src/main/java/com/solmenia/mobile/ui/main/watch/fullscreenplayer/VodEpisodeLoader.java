/*
 * For a VOD stream, selects the view model's current episode again; the incoming argument is
 * ignored. The id given to selectEpisode falls back to an empty string when there is no current
 * episode or it has no id.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import app.analytics2.StreamType;
import app.player.FullScreenPlayerViewModel;

import com.solmenia.networking.model.quickplay.Episode;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VodEpisodeLoader extends Lambda implements Function1 {
    public final FullScreenPlayerFragment fragment;

    public VodEpisodeLoader(FullScreenPlayerFragment fullScreenPlayerFragment) {
        super(1);
        this.fragment = fullScreenPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        FullScreenPlayerFragment fullScreenPlayerFragment = this.fragment;
        FullScreenPlayerFragment.PlayerInfo playerInfo = fullScreenPlayerFragment.playerInfo;
        String str = "";
        // A null playerInfo throws, so this must only run after the fragment has stored one.
        // Streams that are not VOD return without touching the view model.
        if (playerInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerInfo");
            throw null;
        } else if (playerInfo.getStreamType() == StreamType.VOD) {
            FullScreenPlayerViewModel viewModel = fullScreenPlayerFragment.getViewModel();
            Episode episode = this.fragment.getViewModel().getCurrentEpisode();
            if (episode != null && episode.getId() != null) {
                str = episode.getId();
            }
            viewModel.selectEpisode(str);
        }
        return Unit.INSTANCE;
    }
}
