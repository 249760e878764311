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
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import tv.ixlelor.easelivesdk.view.PermissionActivity;

/**
 * The overlay's page asks for the microphone: the permission activity's result reaches the
 * overlay's web view, which grants the page what the app holds.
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

    @Test
    public void permissionResultGrantsThePageWhatTheAppHolds() {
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
