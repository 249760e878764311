/*
 * Reloads and restarts the fragment's player with a new PlayerInfo, but only while the hdnts token
 * in its signed playback URI has not expired. It reads the hdnts query parameter, splits it on
 * '~', and compares the number in each piece containing exp with the current UTC time in seconds.
 * When that expiry lies ahead, the PlayerInfo is stored on the fragment, its fields are passed to
 * loadWithDefaults, and play is called. Otherwise nothing changes.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import android.net.Uri;

import app.analytics2.StreamType;
import app.player.BitmovinAnalyticsData;
import app.player.BitmovinPlayerImpl;
import app.player.PlayerControls;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HdntsExpiryLoader extends Lambda implements Function1 {
    public final FullScreenPlayerFragment fragment;

    public HdntsExpiryLoader(FullScreenPlayerFragment fullScreenPlayerFragment) {
        super(1);
        this.fragment = fullScreenPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FullScreenPlayerFragment.PlayerInfo playerInfo = (FullScreenPlayerFragment.PlayerInfo) obj;
        // A null PlayerInfo does nothing.
        if (playerInfo != null) {
            FullScreenPlayerFragment fullScreenPlayerFragment = this.fragment;
            try {
                // Reload only while the "exp" part of the hdnts token is still in the future (UTC seconds).
                for (String str : (List<String>) StringsKt.split(String.valueOf(Uri.parse(playerInfo.getSignedPlaybackUri()).getQueryParameter("hdnts")), new String[]{"~"}, false, 0)) {
                    if (StringsKt.contains(str, "exp", false)) {
                        // For a piece exp=1500, the number 1500 is compared with the epoch
                        // milliseconds divided by 1000. At 1400 seconds the token is still live
                        // and the reload runs; at 1600 it is skipped. Each piece that contains exp
                        // and passes this test triggers its own reload.
                        if (Long.parseLong(StringsKt.replace(str, "exp=", "", false)) > (Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000)) {
                            // The fragment's playerInfo is replaced only after the expiry check
                            // has passed.
                            fullScreenPlayerFragment.playerInfo = playerInfo;
                            BitmovinPlayerImpl bitmovinPlayerImpl = fullScreenPlayerFragment.getPlayer();
                            if (bitmovinPlayerImpl != null) {
                                String str2 = playerInfo.getSignedPlaybackUri();
                                String str3 = playerInfo.getAssetId();
                                String str4 = playerInfo.getId();
                                String str5 = str2;
                                String str6 = playerInfo.getVideoName();
                                StreamType streamType = playerInfo.getStreamType();
                                double d = playerInfo.getDuration();
                                String str7 = str3;
                                String str8 = playerInfo.getSeries();
                                String str9 = str4;
                                String str10 = playerInfo.getThumbNail();
                                String str11 = str6;
                                boolean z = playerInfo.isLive;
                                String str12 = playerInfo.title;
                                String str13 = playerInfo.description;
                                Date date = playerInfo.getAirDate();
                                BitmovinAnalyticsData analyticsData = playerInfo.getAnalyticsData();
                                // Loads the item's URI and metadata. The player is fetched again
                                // for play, and each call is skipped when getPlayer returns null.
                                PlayerControls.PlayerControlsDefaults.loadWithDefaults(bitmovinPlayerImpl, str5, str7, str9, str11, streamType, d, str8, str10, false, z, str12, str13, date, true, analyticsData, 256, (Object) null);
                            }
                            BitmovinPlayerImpl bitmovinPlayerImpl2 = fullScreenPlayerFragment.getPlayer();
                            if (bitmovinPlayerImpl2 != null) {
                                bitmovinPlayerImpl2.play();
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
