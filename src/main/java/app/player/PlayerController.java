/*
 * Drives a Bitmovin Player and the web view inside its PlayerView, receiving speed, volume, seek,
 * play/pause and controls-visibility commands through its PlayerPlugin overrides. Speed and volume
 * changes are broadcast to other components only after reading the value back from the player
 * confirms that it took effect. seekTo works from the timecode field that ProgressListener keeps
 * current in absolute milliseconds and turns the difference into player seconds. Visibility
 * changes of the web view are reported to the page through the CustomMessageHandler.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.player.plugin.PlayerPlugin;
import app.player.state.PlayerState2;
import app.player.PlayerViews;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.ui.CustomMessageHandler;

public final class PlayerController extends PlayerPlugin {
    public Player player;
    public PlayerView playerView;
    public CustomMessageHandler messageHandler;

    public PlayerController(Context context, PlayerView playerView, CustomMessageHandler customMessageHandler) {
        super(context);
        // The player is read from the view once here, and every later command uses this stored
        // reference.
        this.player = playerView.getPlayer();
        this.playerView = playerView;
        this.messageHandler = customMessageHandler;
    }

    /**
     * Replaces whatever is playing by unloading, loading the URL as a new source and starting
     * playback, in that order; each step is skipped when there is no player.
     */
    public final void loadSource(String url) {
        Player player = this.player;
        if (player != null) {
            player.unload();
        }
        Player player2 = this.player;
        if (player2 != null) {
            player2.load(SourceConfig.Companion.fromUrl(url));
        }
        Player player3 = this.player;
        if (player3 != null) {
            player3.play();
        }
    }

    @Override
    public final void setControlsVisible(boolean visible) {
        View view;
        String value;
        CustomMessageHandler customMessageHandler;
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            if (playerView != null) {
                view = PlayerViews.findWebView(playerView);
            } else {
                view = null;
            }
            // Only a real change is applied: showing a view that is already visible (0), or hiding
            // one that is not, returns early, so the page receives setControlsVisible ("true" or
            // "false") only on a transition.
            if (view != null) {
                if (visible) {
                    if (view.getVisibility() == 0) {
                        return;
                    }
                    view.setVisibility(0);
                    customMessageHandler = this.messageHandler;
                    if (customMessageHandler == null) {
                        return;
                    }
                    value = "true";
                } else {
                    if (view.getVisibility() != 0) {
                        return;
                    }
                    // Hiding uses GONE (8), so the web view also gives up its layout space.
                    view.setVisibility(8);
                    customMessageHandler = this.messageHandler;
                    if (customMessageHandler == null) {
                        return;
                    }
                    value = "false";
                }
                customMessageHandler.sendMessage("setControlsVisible", value);
                return;
            }
        }
    }

    @Override
    public final void setSpeed(float speed) {
        Player player = this.player;
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
        Player player2 = this.player;
        boolean applied = false;
        // The speed is read back and compared exactly, so a broadcast goes out only if the player
        // reports the same value, for example 1.5 set and 1.5 read.
        if (player2 != null && player2.getPlaybackSpeed() == speed) {
            applied = true;
        }
        if (applied) {
            Intent intent = new Intent("ixlelor.player.speed");
            intent.putExtra("speed", speed);
            tv.ixlelor.easelivesdk.util.BroadcastHelper.sendBroadcast(this.context, intent);
        }
    }

    @Override
    public final void setState(PlayerState2 playerState2) {
        // Only PAUSED and PLAYING lead to a player call; every other state is ignored.
        switch (playerState2) {
            case PAUSED: {
                Player player = this.player;
                if (player != null) {
                    player.pause();
                }
                break;
            }
            case PLAYING: {
                Player player = this.player;
                if (player != null) {
                    player.play();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void seekTo(long time) {
        long currentTimecode = this.timecode;
        // Without a reported timecode (0 or less) there is no reference point, so the seek is
        // dropped.
        if (currentTimecode > 0) {
            // time and timecode are absolute milliseconds, and long division truncates the
            // difference toward zero: a timecode of 100000 and a time of 92500 give -7 seconds,
            // not -7.5.
            long offsetSeconds = (time - currentTimecode) / 1000;
            Player player2 = this.player;
            if (player2 != null) {
                double maxTimeShift = player2.getMaxTimeShift();
                if (maxTimeShift < 0.0d) {
                    // live stream: shift within [maxTimeShift, 0]
                    double timeShift = offsetSeconds + player2.getTimeShift();
                    // Example: with maxTimeShift -60 and a current shift of -10, an offset of -70
                    // gives -80, which is raised to -60, while an offset of +30 gives 20, which is
                    // lowered to 0, the live edge.
                    if (timeShift < maxTimeShift) {
                        timeShift = maxTimeShift;
                    } else if (timeShift > 0.0d) {
                        timeShift = 0.0d;
                    }
                    player2.timeShift(timeShift);
                    return;
                }
                // A non-negative maxTimeShift means a plain seek to the current time plus the
                // offset, with no clamping in this method.
                player2.seek(offsetSeconds + player2.getCurrentTime());
            }
        }
    }

    @Override
    public final void setVolume(int volume) {
        Player player = this.player;
        if (player != null) {
            player.setVolume(volume);
        }
        Player player2 = this.player;
        // The volume is read back and must equal the requested int before it is broadcast.
        if (player2 != null && player2.getVolume() == volume) {
            Intent intent = new Intent("ixlelor.player.volume");
            intent.putExtra("volume", volume);
            tv.ixlelor.easelivesdk.util.BroadcastHelper.sendBroadcast(this.context, intent);
        }
    }

    /**
     * Called from ControlsJsBridge: the web view change is posted to the view through
     * WebViewVisibilityTask, while the "visible" or "hidden" broadcast goes out at once, even when
     * no web view is found.
     */
    public final void setStageControlsVisible(boolean visible) {
        WebView view;
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            if (playerView != null) {
                view = PlayerViews.findWebView(playerView);
            } else {
                view = null;
            }
            if (view != null) {
                view.post(new WebViewVisibilityTask(visible, view));
            }
        }
        String controls = visible ? "visible" : "hidden";
        Intent intent = new Intent("ixlelor.player.stage");
        intent.putExtra("controls", controls);
        tv.ixlelor.easelivesdk.util.BroadcastHelper.sendBroadcast(this.context, intent);
    }
}
