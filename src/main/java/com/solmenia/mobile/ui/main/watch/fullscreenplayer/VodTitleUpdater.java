/*
 * Takes no argument. For VOD streams it selects the episode whose id is the stored PlayerInfo's
 * asset id; other stream types return without effect.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import app.analytics2.StreamType;
import app.player.FullScreenPlayerViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VodTitleUpdater extends Lambda implements Function0 {
    public final FullScreenPlayerFragment fragment;

    public VodTitleUpdater(FullScreenPlayerFragment fullScreenPlayerFragment) {
        super(0);
        this.fragment = fullScreenPlayerFragment;
    }

    @Override
    public final Object invoke() {
        FullScreenPlayerFragment fullScreenPlayerFragment = this.fragment;
        FullScreenPlayerFragment.PlayerInfo playerInfo = fullScreenPlayerFragment.playerInfo;
        // playerInfo must be set first. It is read again below, and each read throws if it is
        // unset.
        if (playerInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerInfo");
            throw null;
        } else if (playerInfo.getStreamType() == StreamType.VOD) {
            FullScreenPlayerViewModel viewModel = fullScreenPlayerFragment.getViewModel();
            FullScreenPlayerFragment.PlayerInfo playerInfo2 = this.fragment.playerInfo;
            if (playerInfo2 != null) {
                // Uses the asset id, whereas VodEpisodeLoader uses the id of the view model's
                // current episode.
                viewModel.selectEpisode(playerInfo2.getAssetId());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playerInfo");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }
}
