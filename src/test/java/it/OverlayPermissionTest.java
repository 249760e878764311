package it;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.Launch;
import com.solmenia.mobile.ui.main.MainActivity;
import com.solmenia.mobile.ui.main.MainChromeClient;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.analytics2.StreamType;
import tv.ixlelor.easelivesdk.view.PermissionActivity;

/**
 * The overlay's page on a channel's full-screen player asks for the microphone and the camera: the app's chrome
 * client asks the system for what the app lacks, and after the user's answer the page gets every resource it
 * asked for whose permission the app holds.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionTest {
    static final class RecordingRequest extends PermissionRequest {
        String[] granted;

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://overlay.local");
        }

        @Override
        public String[] getResources() {
            return new String[]{RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            granted = new String[0];
        }
    }

    private static final String[] BOTH = {PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE};

    /** The system's permission dialog, open now: the user allows those of its permissions that are in allowed. */
    private static void answer(MainActivity activity, String... allowed) {
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] answers = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            boolean yes = Arrays.asList(allowed).contains(asked[i]);
            if (yes) shadowOf(activity.getApplication()).grantPermissions(asked[i]);
            answers[i] = yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers));
    }

    /** The page asks for the microphone and the camera; the dialog asks for asked, of which the user allows allowed. */
    private static String[] ask(MainActivity activity, WebView overlay, String[] asked, String... allowed) {
        RecordingRequest request = new RecordingRequest();
        shadowOf(overlay).getWebChromeClient().onPermissionRequest(request);
        assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity, allowed);
        return request.granted;
    }

    @Test
    public void thePageGetsWhatTheAppHoldsAfterTheUsersAnswer() {
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
        MainActivity activity = Launch.startOnWatch();
        // the start asked for the location
        answer(activity);
        // playback is refused (unpaid), so no tap reaches the player: it is opened as FullScreenPlayerJobTest does
        Bundle args = new Bundle();
        args.putParcelable("playerInfo", new FullScreenPlayerFragment.PlayerInfo("", "airing-1", "channel-1", "Game One",
                StreamType.LINEAR, 0.0, "", null, "", "", "", false, null, null, null, null, "channel", false));
        FullScreenPlayerFragment player = (FullScreenPlayerFragment) Launch.open(activity, R.id.fullScreenPlayerFragment, args);
        player.getPlayer().getOnProgramChanged().invoke("program-1");
        ViewPlugin view = player.getPlayer().getOverlay().webPlayer.bridgeView;
        Launch.waitFor(() -> view.webView != null && shadowOf(view.webView).getWebChromeClient() instanceof MainChromeClient);
        WebView overlay = view.webView;

        String[] both = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        assertArrayEquals(new String[0], ask(activity, overlay, both));
        assertArrayEquals(BOTH, ask(activity, overlay, both, both));
        // the camera taken back in the settings: only it is asked for, and the page gets the held microphone too
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        assertArrayEquals(BOTH, ask(activity, overlay, new String[]{Manifest.permission.CAMERA}, Manifest.permission.CAMERA));
    }

    /** The overlay SDK's own path: the permission activity's result reaches the overlay's web view, which grants the page what the app holds. */
    @Test
    public void permissionActivitysResultGrantsThePageWhatTheAppHolds() throws ReflectiveOperationException {
        // overlays of earlier tests in this sandbox still listen on the process-wide LocalBroadcastManager: a new one
        Field shared = LocalBroadcastManager.class.getDeclaredField("mInstance");
        shared.setAccessible(true);
        shared.set(null, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
        ViewPlugin plugin = new ViewPlugin(host, new FrameLayout(host));
        plugin.create();
        assertNotNull(plugin.webView);
        RecordingRequest request = new RecordingRequest();
        plugin.webView.pendingRequest = request;

        Intent ask = new Intent(host, PermissionActivity.class)
                .putExtra("permissions", new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA});
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        activity.onRequestPermissionsResult(19191,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, request.granted);
        assertNull(plugin.webView.pendingRequest);
    }
}
