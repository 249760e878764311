/*
 * Connects a Bitmovin PlayerView, the web overlay run by IxleLorPlayer and the PlayerController
 * that carries commands between them. start builds request parameters from the configuration and
 * an app link, and loadStream then either re-requests a stream on the existing IxleLorPlayer or
 * creates the controller and the overlay inside the controls container. The listeners are built
 * once in the constructor with a reference to this host, and they update its playbackState,
 * lastReportedTime and controller state as events arrive. messageHandler must be set before the
 * first load, and without a configured accountId or a controls container no overlay is created.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.player.state.PlayerState2;
import app.player.PlayerViews;
import com.bitmovin.player.PlayerView;
import com.bitmovin.player.ui.CustomMessageHandler;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.IxleLor;
import ixlelor.player.IxleLorPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamPlayerHost {
    public final Context context;
    public Configuration configuration;
    /**
     * Controls only whether sendSimpleBetToken broadcasts; the token is stored either way.
     */
    public boolean sendEnabled;
    public String token;
    public FrameLayout controlsContainer;
    public PlayerController playerController;
    public PlayerView playerView;
    public CustomMessageHandler messageHandler;
    public IxleLorPlayer webPlayer;
    public Function1<? super WebView, Unit> webViewCallback;
    public Function2<? super String, ? super String, Unit> mlbInfoCallback;
    public final PlayEventListener playListener;
    public String cachedAppVersion;
    public String cachedDeviceModel;
    public String cachedLeague;
    public PlayerState2 playbackState;
    public final VolumeNotifier volumeNotifications;
    public final SeekNotifier seekNotifications;
    public final ErrorNotifier errorNotifications;
    public final QualityNotifier qualityNotifications;
    public final ErrorLogListener errorLogger;
    public final ProgressListener progressListener;
    public IxleLorBroadcastReceiver sessionState;
    /**
     * Absolute time in milliseconds of the last progress report, which ProgressListener compares
     * with each new time.
     */
    public long lastReportedTime;
    /** Called when the overlay reports an error. */
    public Function0<Unit> onError;
    /** The device maker, set by the player screen beside the model (cachedDeviceModel). */
    public String deviceManufacturer;
    public final PlaybackStateListener onPaused;
    public final PlaybackStateListener onPlaybackFinished;
    public final PlaybackStateListener onStallStarted;
    public final PlaybackStateListener onStallEnded;

    public StreamPlayerHost(Context context) {
        this.context = context;
        this.token = "";
        this.cachedAppVersion = "";
        this.cachedDeviceModel = "";
        this.cachedLeague = "";
        // The state counts as PLAYING until the first player event says otherwise.
        this.playbackState = PlayerState2.PLAYING;
        this.playListener = new PlayEventListener(this);
        this.volumeNotifications = new VolumeNotifier(this, 1);
        this.seekNotifications = new SeekNotifier(this, 1);
        this.errorNotifications = new ErrorNotifier(this, 1);
        this.qualityNotifications = new QualityNotifier(this, 1);
        this.errorLogger = ErrorLogListener.INSTANCE;
        this.progressListener = new ProgressListener(this);
        this.deviceManufacturer = "";
        // Each PlaybackStateListener carries a fixed state: pause, playback finished, stall start
        // and stall end report PAUSED, STOPPED, BUFFERING and PLAYING.
        this.onPaused = new PlaybackStateListener(this, PlayerState2.PAUSED);
        this.onPlaybackFinished = new PlaybackStateListener(this, PlayerState2.STOPPED);
        this.onStallStarted = new PlaybackStateListener(this, PlayerState2.BUFFERING);
        this.onStallEnded = new PlaybackStateListener(this, PlayerState2.PLAYING);
    }

    /**
     * Starts the overlay for programId with the parameters of the app link (see buildParams). An
     * empty programId starts nothing.
     */
    public final void start(String programId, String appLink, PlayerView playerView) {
        loadStream(programId, buildParams(appLink), playerView);
    }

    /**
     * Hides the controls container with GONE (8) and makes the player's web view visible (0); each
     * step is skipped if its view is missing.
     */
    public final void showPlayer() {
        View view;
        FrameLayout frameLayout = this.controlsContainer;
        if (frameLayout != null) {
            frameLayout.setVisibility(8);
        }
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            view = PlayerViews.findWebView(playerView);
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /**
     * streamId and invite come from the configuration when present, and together comes from the
     * link, which is split on every "=" with only the second piece used: "x?together=abc" gives
     * "abc", "a=b=c" gives "b", and "x=" or a link without "=" adds nothing.
     */
    public final HashMap<String, Object> buildParams(String link) {
        IxleLor ixleLor;
        IxleLor ixleLor2;
        List parts = kotlin.text.StringsKt.split(link, new String[]{"="}, false, 0);
        HashMap<String, Object> hashMap = new HashMap<>();
        Configuration configuration = this.configuration;
        String streamId = null;
        String invite = null;
        if (!(configuration == null || (ixleLor = configuration.ixleLor) == null)) {
            streamId = ixleLor.streamId;
        }
        if (streamId != null) {
            hashMap.put("streamId", streamId);
        }
        Configuration configuration2 = this.configuration;
        if (!(configuration2 == null || (ixleLor2 = configuration2.ixleLor) == null)) {
            invite = ixleLor2.deepLinkUrl;
        }
        if (invite != null) {
            hashMap.put("invite", invite);
        }
        if (parts.size() > 1) {
            String together = (String) parts.get(1);
            boolean hasTogether = false;
            if (together != null && together.length() > 0) {
                hasTogether = true;
            }
            if (hasTogether) {
                hashMap.put("together", parts.get(1));
            }
        }
        return hashMap;
    }

    public final void loadStream(String streamUrl, HashMap hashMap, PlayerView playerView) {
        Configuration configuration;
        IxleLor ixleLor;
        IxleLor ixleLor2;
        if (streamUrl.length() == 0) {
            return;
        }
        IxleLorPlayer ixleLorPlayer = this.webPlayer;
        String projectId = null;
        String newProjectId = null;
        // When an overlay already exists it is reused: the new stream is requested with the
        // current projectId and parameters, reloaded, and the existing controller is told it is
        // ready; playerView is not used on this path.
        if (ixleLorPlayer != null) {
            Configuration configuration2 = this.configuration;
            if (!(configuration2 == null || (ixleLor2 = configuration2.ixleLor) == null)) {
                projectId = ixleLor2.projectId;
            }
            ixleLorPlayer.requestStream(projectId, streamUrl, hashMap);
            IxleLorPlayer ixleLorPlayer2 = this.webPlayer;
            if (ixleLorPlayer2 != null) {
                ixleLorPlayer2.load();
            }
            PlayerController playerController = this.playerController;
            if (playerController != null) {
                playerController.notifyReady();
                return;
            }
            return;
        }
        CustomMessageHandler customMessageHandler = this.messageHandler;
        // checkNotNull throws NullPointerException if messageHandler has not been set by the first
        // load.
        Intrinsics.checkNotNull(customMessageHandler);
        // playerController is replaced even if the conditions below fail. In that case no
        // IxleLorPlayer is created and notifyReady is not called.
        PlayerController playerController2 = new PlayerController(this.context, playerView, customMessageHandler);
        this.playerController = playerController2;
        Configuration configuration3 = this.configuration;
        if (configuration3 != null && (ixleLor = configuration3.ixleLor) != null) {
            String accountId = ixleLor.accountId;
            if (accountId != null) {
                FrameLayout frameLayout = this.controlsContainer;
                if (frameLayout != null) {
                    Context viewContext = playerView.getContext();
                    if ((configuration = this.configuration) != null && (ixleLor2 = configuration.ixleLor) != null) {
                        newProjectId = ixleLor2.projectId;
                    }
                    // The overlay is built in the player view's context over the controls
                    // container, with the new controller as its player link, and is then created,
                    // loaded and reported ready, in that order.
                    IxleLorPlayer ixleLorPlayer3 = new IxleLorPlayer(viewContext, frameLayout, accountId, newProjectId, streamUrl, hashMap, playerController2);
                    this.webPlayer = ixleLorPlayer3;
                    ixleLorPlayer3.create();
                    IxleLorPlayer ixleLorPlayer4 = this.webPlayer;
                    if (ixleLorPlayer4 != null) {
                        ixleLorPlayer4.load();
                    }
                    playerController2.notifyReady();
                }
            }
        }
    }

    /**
     * A null token is stored as "", but the JSON carries the original argument, and JSONObject.put
     * with a null value removes the key, so a null token leaves metadata empty.
     */
    public final void sendSimpleBetToken(String newToken) {
        try {
            String storedToken;
            if (newToken != null) {
                storedToken = newToken;
            } else {
                storedToken = "";
            }
            this.token = storedToken;
            if (this.sendEnabled) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("event", "yes.simplebet");
                JSONObject metadata = new JSONObject();
                metadata.put("token", newToken);
                jsonObject.put("metadata", metadata);
                String json = jsonObject.toString();
                Intent intent = new Intent("ixlelor.app.message");
                intent.putExtra("jsonString", json);
                // LocalBroadcastManager delivers the message only to receivers inside this app
                // process.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            // rethrown unchecked, without wrapping
            throw sneakyThrow(e);
        }
    }

    /**
     * The erased cast to T lets a checked exception pass without a throws clause; the method never
     * returns, and its RuntimeException return type only allows callers to write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
