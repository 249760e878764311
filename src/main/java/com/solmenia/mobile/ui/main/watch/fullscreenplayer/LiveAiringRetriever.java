/*
 * Handles a retrieved pair whose second element is an Airing, and acts only for linear streams.
 * With a non-null airing it launches SaveBetMatchCoroutine for that airing. Unless the fragment is
 * set to resume on start, it also launches LoadPlayerUrlContinuation with the stored program id
 * and player controls.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import android.util.Log;

import app.analytics2.StreamType;
import app.listeners.BuildersKt;
import app.player.PlayerControls;
import app.watch.fullscreenplayer.SaveBetMatchCoroutine;

import com.solmenia.networking.model.quickplay.Airing;

import lang.Pair2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import util.DateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveAiringRetriever extends Lambda implements Function1 {
    public final FullScreenPlayerFragment fragment;
    public final PlayerControls player;
    public final String programId;

    public LiveAiringRetriever(FullScreenPlayerFragment fullScreenPlayerFragment, String str, PlayerControls playerControls) {
        super(1);
        this.fragment = fullScreenPlayerFragment;
        this.programId = str;
        this.player = playerControls;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        Intrinsics.checkNotNullParameter(pair2, "it");
        FullScreenPlayerFragment fullScreenPlayerFragment = this.fragment;
        FullScreenPlayerFragment.PlayerInfo playerInfo = fullScreenPlayerFragment.playerInfo;
        // The fragment's playerInfo must be set before this runs; a null value throws the
        // uninitialized-property exception.
        if (playerInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerInfo");
            throw null;
        } else if (playerInfo.streamType == StreamType.LINEAR) {
            // Only the pair's second element is used, and a null airing makes the call do nothing.
            Airing airing = (Airing) pair2.second;
            if (airing != null) {
                String str = this.programId;
                PlayerControls playerControls = this.player;
                // Both coroutines are launched in a scope obtained from the fragment, one after
                // the other, without waiting for each other.
                CoroutineScope s = DateUtils.lifecycleScope(fullScreenPlayerFragment);
                BuildersKt.launch(s, null, 0, new SaveBetMatchCoroutine(fullScreenPlayerFragment, airing, null), 3);
                if (!fullScreenPlayerFragment.resumeOnStart) {
                    CoroutineScope s2 = DateUtils.lifecycleScope(fullScreenPlayerFragment);
                    BuildersKt.launch(s2, null, 0, new LoadPlayerUrlContinuation(str, fullScreenPlayerFragment, airing, playerControls, null), 3);
                } else {
                    // When the fragment resumes on start, the URL load is skipped and only a debug
                    // line is logged.
                    Log.d("IxleLor", "[Ease Live Retrieve Game Identifier] status: N/A, program ID: N/A");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
