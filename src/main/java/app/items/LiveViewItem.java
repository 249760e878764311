/*
 * Drives the live player at the top of the watch list. The caller sets the mutable playback state:
 * the playback URL response, any playback error, and the current and selected airings. It then
 * calls either startPlayback or showPlaybackError with a player. Both methods test
 * hasPlaybackError. startPlayback acts only when it is false and loads the signed live stream with
 * metadata and analytics data. showPlaybackError acts only when it is true and loads the
 * configured launch video instead. The constructor stores the callbacks and derives that launch
 * video URL from the application configuration.
 */
package app.items;

import android.content.Intent;
import android.content.SharedPreferences;


import app.adapter.ListItem;
import app.analytics2.StreamType;
import app.api.ApiClient;
import app.base.ApplicationBase;
import app.player.BitmovinAnalyticsData;
import app.player.PlayerControls;
import app.watch.WatchRepository;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Airing;
import com.solmenia.networking.model.quickplay.Header;
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse;
import com.solmenia.networking.model.quickplay.QuickPlaySignedPlayBackResponse;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcLaunchScreen;
import com.solmenia.networking.model.yestv.QuickPlayApi;
import com.solmenia.networking.model.yestv.TvProvider;
import com.solmenia.networking.model.yestv.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function13;

import kotlin.jvm.internal.Intrinsics;

public final class LiveViewItem implements ListItem {
    public final ApplicationBase applicationBase;
    public final Function0<Unit> onAuthNLogin;
    public final Function13<String, String, String, String, Double, String, String, Boolean, String, String, String, String, Date, Unit> onFullScreenPlayer;
    public final Function1<Intent, Unit> onBannerClickedCallback;
    public final boolean searchViewShowing;
    public final Function0<Unit> onUserAccountClickedCallback;
    public final int layoutId;
    public final ArrayList<Object> items;
    public final ArrayList<Object> extraItems;
    /**
     * This is set from outside before startPlayback. When it is null, or lacks data or a content
     * URL, startPlayback leaves the player untouched.
     */
    public QuickPlayPlayBackURLResponse playbackResponse;
    /**
     * Only the not-logged-in and not-entitled exception types count as errors in hasPlaybackError.
     * Any other exception stored here neither blocks startPlayback nor triggers the launch video.
     */
    public Exception playbackError;
    /**
     * This supplies the channel id, program id, names, airing date and analytics fields passed to
     * the player.
     */
    public Airing currentAiring;
    /**
     * This supplies the fallback title, secondary name, poster and the duration from
     * getAiringDurationSeconds.
     */
    public Airing selectedAiring;
    public final String videoInfoId;
    /** Whether the overflow channels are shown in full; until then the watch list offers them in a row of their own. */
    public boolean expanded;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public LiveViewItem(ApplicationBase applicationBase,
                        Function0<Unit> onAuthNLogin,
                        Function13<? super String, ? super String, ? super String, ? super String, ? super Double, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super Date, Unit> onFullScreenPlayer,
                        Function1<? super Intent, Unit> onBannerClickedCallback,
                        boolean searchViewShowing,
                        Function0<Unit> onUserAccountClickedCallback) {
        Intrinsics.checkNotNullParameter(applicationBase, "applicationBase");
        Intrinsics.checkNotNullParameter(onBannerClickedCallback, "onBannerClickedCallback");
        Intrinsics.checkNotNullParameter(onUserAccountClickedCallback, "onUserAccountClickedCallback");
        this.applicationBase           = applicationBase;
        this.onAuthNLogin              = onAuthNLogin;
        this.onFullScreenPlayer        = (Function13<String, String, String, String, Double, String, String, Boolean, String, String, String, String, Date, Unit>) onFullScreenPlayer;
        this.onBannerClickedCallback   = (Function1<Intent, Unit>) onBannerClickedCallback;
        this.searchViewShowing         = searchViewShowing;
        this.onUserAccountClickedCallback = onUserAccountClickedCallback;
        this.layoutId                  = R.layout.item_watchlist_live;
        this.items                     = new ArrayList<>();
        this.extraItems                = new ArrayList<>();

        // Any missing link in the chain leaves videoInfoId as the empty string: the configuration,
        // its launch-screen block, the tablet entry or its video URL. showPlaybackError passes it
        // unchanged as the content URL.
        Configuration config = applicationBase.configuration;
        DtcLaunchScreen dtc = config != null ? config.dtcLaunchScreen : null;
        String videoUrl = "";
        if (dtc != null) {
            VideoInfo tablet = dtc.tablet;
            if (tablet != null && tablet.videoURL != null) {
                videoUrl = tablet.videoURL;
            }
        }
        this.videoInfoId = videoUrl;
    }

    public TvProvider getSelectedTvProvider() {
        ApplicationBase context = this.applicationBase;
        // A new lazy holder is created on each call, so the preferences provider is evaluated
        // again at getValue every time this method runs.
        Lazy sharedPrefLazy = kotlin.LazyKt.lazy(new app.account.SharedPrefsProvider(context));
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        Object value = ((Lazy) sharedPrefLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPref>(...)");
        SharedPreferences sharedPrefs = (SharedPreferences) value;

        TvProvider provider = null;
        // This returns null when nothing is stored under the key. A parse IOException is rethrown
        // as UncheckedIOException, so callers see an unchecked exception.
        String json = sharedPrefs.getString("SELECTED_TV_PROVIDER_KEY", (String) null);
        if (json != null) {
            ApiClient apiClient = ApiClient.INSTANCE;
            try {
                provider = (TvProvider) ApiClient.gson.adapter(TvProvider.class).fromJson(json);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return provider;
    }

    public void startPlayback(PlayerControls player) {
        Intrinsics.checkNotNullParameter(player, "player");

        // When an auth or entitlement error is recorded, this method does nothing even if a
        // response is present; showPlaybackError handles that case.
        if (this.hasPlaybackError()) {
            return;
        }

        QuickPlayPlayBackURLResponse response = this.playbackResponse;
        if (response == null) {
            return;
        }

        QuickPlaySignedPlayBackResponse data = response.data;
        if (data == null) {
            return;
        }

        String contentUrl = data.contentURL;
        if (contentUrl == null) {
            return;
        }

        String header = "";
        // The tracking id falls back to the empty string when the header or its id is absent. It
        // feeds only the analytics data.
        QuickPlayPlayBackURLResponse response2 = this.playbackResponse;
        String header1;
        if (response2 != null) {
            Header header2 = response2.header;
            if ((header2 != null ? header2.trackingId : null) != null) {
                header1 = header2.trackingId;
            } else {
                header1 = "";
            }
        } else {
            header1 = header;
        }

        // ---- streamID
        String streamID = "";
        // The stream id falls back to the empty string in the same way and is passed only to the
        // analytics data.
        QuickPlayPlayBackURLResponse response3 = this.playbackResponse;
        String streamID1;
        if (response3 != null) {
            QuickPlaySignedPlayBackResponse data2 = response3.data;
            if ((data2 != null ? data2.streamID : null) != null) {
                streamID1 = data2.streamID;
            } else {
                streamID1 = "";
            }
        } else {
            streamID1 = streamID;
        }

        Airing airing = this.currentAiring;
        String channelId = airing != null ? airing.channelId : null;
        Airing airing2 = this.selectedAiring;
        String fallbackTitle   = airing2 != null ? airing2.getFallbackTitle()    : null;
        Airing airing3 = this.currentAiring;
        String programId       = "";
        if (airing3 != null) {
            String pid = airing3.getProgramId();
            if (pid != null) {
                programId = pid;
            }
        }

        // Skip further setup when casting.
        if (player.isCasting()) {
            return;
        }

        StreamType streamType       = StreamType.LINEAR;
        // This is the selected airing's length in whole seconds, or 86400 when no airing is
        // selected.
        Double     airingDuration   = this.getAiringDurationSeconds();
        Airing airing4 = this.selectedAiring;
        String selectedSecondaryName = airing4 != null ? airing4.getSecondaryName() : null;

        String posterUrl;
        Airing airing5 = this.selectedAiring;
        // The poster has three outcomes. It is null when no airing is selected, empty when the
        // selected airing has no image assets, and otherwise a URL built from the airing id. The
        // width comes from the QuickPlay API configuration and defaults to "300" when the
        // configuration or its value is missing.
        if (airing5 != null) {
            Configuration config = this.applicationBase.configuration;
            String imageSize = null;
            if (config != null) {
                QuickPlayApi api = config.quickPlayApi;
                if (api != null) {
                    imageSize = api.imageSize;
                }
            }
            if (imageSize == null) {
                imageSize = "300";
            }

            Collection<String> assets = airing5.imageAssets;
            if (!(assets == null || assets.isEmpty())) {
                String assetId;
                if (airing5.imageAssets.contains("0-3x4")) {
                    assetId = "0-3x4";
                } else if (airing5.imageAssets.contains("0-2x3")) {
                    assetId = "0-2x3";
                } else if (airing5.imageAssets.contains("0-16x9")) {
                    assetId = "0-16x9";
                } else if (airing5.imageAssets.contains("0-4x3")) {
                    assetId = "0-4x3";
                } else {
                    assetId = airing5.imageAssets.get(0);
                }
                posterUrl = "https://images.cdn.example/image/"
                        + airing5.airingId + '/' + assetId + ".jpg?width=" + imageSize;
            } else {
                posterUrl = "";
            }
        } else {
            posterUrl = null;
        }

        Airing airing6 = this.currentAiring;
        String statusLine;
        if (airing6 != null) {

            Airing airingC = this.currentAiring;

            // The status line passed to the player takes the airing's lead name. The primary name
            // for analytics below takes getStatusLine, and becomes the empty string when that is
            // null.
            statusLine = airingC.getLeadName();
        } else {
            statusLine = null;
        }
        Airing airing7 = this.currentAiring;
        String airingDate = airing7 != null ? airing7.airingDate : null;
        Airing airing8 = this.currentAiring;
        Date airingStartDate = airing8 != null ? airing8.getAiringStartDate() : null;
        Airing airing9 = this.currentAiring;
        String primaryName;
        if (airing9 != null) {
            primaryName = airing9.getStatusLine();
            if (primaryName == null) {
                primaryName = "";
            }
        } else {
            primaryName = "";
        }
        Airing airing10 = this.currentAiring;
        String broadcastType = airing10 != null ? airing10.getBroadcastType() : null;
        Airing airing11 = this.currentAiring;
        // When no current airing is set, the analytics data receives FALSE rather than null.
        Boolean isGame = airing11 != null ? airing11.isGame() : Boolean.FALSE;
        Airing airing12 = this.currentAiring;
        String rating = airing12 != null ? airing12.getRating() : null;

        PlayerControls.PlayerControlsDefaults.loadWithDefaults(
                player,
                contentUrl,
                channelId,
                programId,
                fallbackTitle,
                streamType,
                airingDuration,
                selectedSecondaryName,
                posterUrl,
                false,
                false,
                statusLine,
                airingDate,
                airingStartDate,
                false,
                new BitmovinAnalyticsData(
                        primaryName,
                        broadcastType,
                        isGame,
                        rating,
                        header1,
                        streamID1
                ),
                8960,
                null
        );

        // After loading defaults, ensure playback is started if not already playing.
        if (!player.isPlaying()) {
            // Only a player that is not yet playing is started, and it is then muted. A player
            // that is already playing keeps its current mute state.
            player.play();
            player.mute();
        }
    }

    /**
     * For example, a start at 0 ms and an end at 5,400,500 ms give 5400.0. The millisecond
     * difference is divided as a long before the cast, so the leftover 500 ms is dropped.
     */
    public double getAiringDurationSeconds() {
        Airing airing = this.selectedAiring;
        Long start = airing != null ? airing.getAiringStartDate().getTime() : null;
        Airing endAiring = this.selectedAiring;
        Long end = endAiring != null ? endAiring.getAiringEndDate().getTime() : null;
        return (start != null && end != null) ? (double)((end - start) / 1000) : (double)86400;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * A null error, or any other exception type, gives false.
     */
    public boolean hasPlaybackError() {
        Exception e = this.playbackError;
        return (e instanceof WatchRepository.NotLoggedInException) ||
                (e instanceof WatchRepository.NotEntitledException);
    }

    public void showPlaybackError(PlayerControls errorPlayer) {
        Intrinsics.checkNotNullParameter(errorPlayer, "errorPlayer");

        if (!this.hasPlaybackError()) {
            return;
        }

        if (errorPlayer.isCasting()) {
            return;
        }

        String videoUrl = this.videoInfoId;

        // The launch video is loaded with no metadata, no stream type and no analytics data. An
        // empty videoInfoId is passed through as the content URL.
        PlayerControls.PlayerControlsDefaults.loadWithDefaults(
                errorPlayer,
                videoUrl, // contentUrl
                null, // channelId
                null, // programId
                null, // fallbackTitle
                null, // streamType
                null, // airingDuration
                null, // selectedSecondaryName
                null, // posterUrl
                false,
                false,
                null,  // statusLine
                null, // airingDate
                null, // airingStartDate
                false,
                null,
                32510,
                null
        );

        // After loading defaults, ensure playback is started if not already playing.
        if (!errorPlayer.isPlaying()) {
            // As in startPlayback, the video starts muted only when the player is idle.
            errorPlayer.play();
            errorPlayer.mute();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WatchLiveViewItemData(applicationBase=");
        sb.append(this.applicationBase);
        sb.append(", onAuthNLogin=");
        sb.append(this.onAuthNLogin);
        sb.append(", onFullScreenPlayer=");
        sb.append(this.onFullScreenPlayer);
        sb.append(", onBannerClickedCallback=");
        sb.append(this.onBannerClickedCallback);
        sb.append(", searchViewShowing=");
        sb.append(this.searchViewShowing);
        sb.append(", onUserAccountClickedCallback=");
        sb.append(this.onUserAccountClickedCallback);
        sb.append(')');
        return sb.toString();
    }

    /**
     * This hashes the six constructor values in the same order equals compares them. The playback
     * state, the airings and expanded are left out, so changing them alters neither the hash nor
     * equality.
     */
    public int hashCode() {
        int hash = this.applicationBase.hashCode() * 31;
        int hash1 = ((this.onAuthNLogin == null ? 0 : this.onAuthNLogin.hashCode()) + hash) * 31;
        int hash2 = ((this.onFullScreenPlayer == null ? 0 : this.onFullScreenPlayer.hashCode()) + hash1) * 31;
        int hash3 = (this.onBannerClickedCallback.hashCode() + hash2) * 31;
        int searchFlag = this.searchViewShowing ? 1 : 0;
        int hash4 = (hash3 + searchFlag) * 31;
        return this.onUserAccountClickedCallback.hashCode() + hash4;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveViewItem)) {
            return false;
        }
        LiveViewItem that = (LiveViewItem) other;
        if (!Intrinsics.areEqual(this.applicationBase, that.applicationBase)) return false;
        if (!Intrinsics.areEqual(this.onAuthNLogin, that.onAuthNLogin)) return false;
        if (!Intrinsics.areEqual(this.onFullScreenPlayer, that.onFullScreenPlayer)) return false;
        if (!Intrinsics.areEqual(this.onBannerClickedCallback, that.onBannerClickedCallback)) return false;
        if (this.searchViewShowing != that.searchViewShowing) return false;
        if (!Intrinsics.areEqual(this.onUserAccountClickedCallback, that.onUserAccountClickedCallback)) return false;
        return true;
    }
}
