/*
 * Loads a new PlayerInfo into the fragment's player and starts playback, with no token expiry
 * check. It first hides the bets banner, then stores the item on the fragment, passes its URI and
 * metadata to loadWithDefaults, and finally calls play. A null item leaves everything as it was.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import app.analytics2.StreamType;
import app.player.BitmovinAnalyticsData;
import app.player.BitmovinPlayerImpl;
import app.player.PlayerControls;

import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayerInfoLoader extends Lambda implements Function1 {
    public final FullScreenPlayerFragment fragment;

    public PlayerInfoLoader(FullScreenPlayerFragment fullScreenPlayerFragment) {
        super(1);
        this.fragment = fullScreenPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FullScreenPlayerFragment.PlayerInfo playerInfo = (FullScreenPlayerFragment.PlayerInfo) obj;
        if (playerInfo != null) {
            FullScreenPlayerFragment fullScreenPlayerFragment = this.fragment;
            int i = FullScreenPlayerFragment.stateVersion;
            // The banner is hidden before the new item is stored and loaded.
            fullScreenPlayerFragment.hideBetsBanner();
            // Other code reads this field later; LiveAiringRetriever and the VOD loaders check its
            // stream type, for example.
            fullScreenPlayerFragment.playerInfo = playerInfo;
            BitmovinPlayerImpl bitmovinPlayerImpl = fullScreenPlayerFragment.getPlayer();
            if (bitmovinPlayerImpl != null) {
                String str = playerInfo.getSignedPlaybackUri();
                String str2 = playerInfo.getAssetId();
                String str3 = playerInfo.getId();
                String str4 = str3;
                String str5 = playerInfo.getVideoName();
                String str6 = str5;
                StreamType streamType = playerInfo.getStreamType();
                StreamType streamType2 = streamType;
                double d = playerInfo.getDuration();
                double d2 = d;
                String str7 = playerInfo.getSeries();
                String str8 = str7;
                String str9 = playerInfo.getThumbNail();
                String str10 = str9;
                boolean z = playerInfo.isLive;
                String str11 = playerInfo.description;
                String str12 = str11;
                String str13 = playerInfo.title;
                String str14 = str13;
                Date date = playerInfo.getAirDate();
                Date date2 = date;
                BitmovinAnalyticsData bitmovinAnalyticsData = playerInfo.getAnalyticsData();
                // Uses the same argument order as HdntsExpiryLoader, but passes false instead of
                // true in the slot after the air date, and a different trailing flag value.
                PlayerControls.PlayerControlsDefaults.loadWithDefaults(bitmovinPlayerImpl, str, str2, str4, str6, streamType2, d2, str8, str10, false, z, str14, str12, date2, false, bitmovinAnalyticsData, 8448, (Object) null);
            }
            // The player is fetched again here; when getPlayer returns null, loading and play are
            // each skipped.
            BitmovinPlayerImpl bitmovinPlayerImpl2 = this.fragment.getPlayer();
            if (bitmovinPlayerImpl2 != null) {
                bitmovinPlayerImpl2.play();
            }
        }
        return Unit.INSTANCE;
    }
}
