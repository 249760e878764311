/*
 * Shows the system runtime-permission prompt for the names in the launching intent's "permissions"
 * extra. It then broadcasts the requested names and grant results locally on a permissions action
 * and finishes. Without that extra it finishes at once.
 */
package tv.ixlelor.easelivesdk.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import tv.ixlelor.easelivesdk.util.BroadcastHelper;

public class PermissionActivity extends Activity {
    /**
     * Lets onRequestPermissionsResult recognise the answer to this activity's own request.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 19191;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent dialogIntent = getIntent();
        if (dialogIntent != null && dialogIntent.hasExtra("permissions")) {
            // A touch outside the window does not finish the activity, so it stays open until the
            // prompt is answered.
            setFinishOnTouchOutside(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            requestPermissions(getIntent().getStringArrayExtra("permissions"), REQUEST_PERMISSIONS_CODE);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (REQUEST_PERMISSIONS_CODE == requestCode) {
            Intent result = new Intent();
            result.setAction("ixlelor.view.permissions");
            result.putExtra("permissions", permissions);
            result.putExtra("grant_results", grantResults);

            // Listeners receive the outcome by registering for this action through
            // BroadcastHelper.
            BroadcastHelper.sendBroadcast(this, result);

            finish();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
