/*
 * Requests one runtime permission at a time from a fragment and sends the system's answer to a
 * listener registered for that permission's type. A caller sets currentType, puts a ResultListener
 * in listeners under that type, then calls requestPermissions; results passed to
 * onRequestPermissionsResult are matched back to a type by request code. A grant calls onGranted,
 * and a denial that may still show a rationale calls onDenied. A denial with no rationale allowed
 * instead shows a confirm dialog built from currentType's rationale strings, with
 * FragmentContextLambda and DeniedLambda as its callbacks.
 */
package permission;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.account.RemoteLocalization;

import app.base.SingleLiveEvent;

import app.subscription.DialogUtils;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionManager {

    /**
     * One listener per type: a second put under the same type replaces the first, and a type with
     * no entry has its results dropped without notice.
     */
    public final HashMap<PermissionType, ResultListener> listeners = new HashMap<>();

    public SingleLiveEvent latestResult;
    /**
     * Holds the same object as latestResult at construction; assigning latestResult later does not
     * change this final field.
     */
    public final SingleLiveEvent resultFlow = this.latestResult = new SingleLiveEvent();

    public SingleLiveEvent<Void> completionSource;
    /**
     * Set in the constructor to the same instance as completionSource.
     */
    public final SingleLiveEvent completionFlow;

    /**
     * Must be set before requestPermissions; it also selects the dialog strings and the listener
     * that DeniedLambda notifies.
     */
    public PermissionType currentType;

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Fragment fragment) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // An empty array is ignored, which also keeps permissions[0] below in range.
        if (permissions.length == 0) {
            return;
        }

        // This stays true only when the permission is denied and shouldShowRequestPermissionRationale returns false for the first
        // permission.
        boolean redirectToSettings = true;
        // The break means only the first type with a matching request code is handled; for
        // example, requestCode 2 matches LOCATION, while 0 matches no type and nothing happens.
        for (PermissionType type : PermissionType.values()) {
            if (type.getRequestCode() != requestCode) {
                continue;
            }

            // 0 is PackageManager.PERMISSION_GRANTED; only the first result counts, and an empty
            // grantResults counts as a denial, so {0} grants and {-1} denies.
            boolean granted = grantResults.length != 0 && grantResults[0] == 0;
            if (granted || ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permissions[0])) {
                redirectToSettings = false;
            }

            if (granted) {
                ResultListener listener = this.listeners.get(type);
                if (listener != null) {
                    listener.onGranted();
                }
            } else if (redirectToSettings) {
                // Denied with no rationale to show: offer to open the app settings instead
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                // Each dialog string is looked up with an id from currentType's rationale; when
                // currentType or its rationale is null, the id passed is 0.
                RemoteLocalization localization = RemoteLocalization.INSTANCE;
                PermissionType current = this.currentType;
                PermissionRationale rationale;
                int messageTextResId;
                if (current != null && (rationale = current.getRationale()) != null) {
                    messageTextResId = rationale.getRedirectMessageTextResId();
                } else {
                    messageTextResId = 0;
                }
                String message = localization.getLocalizedString(messageTextResId);

                current = this.currentType;
                int positiveTextResId;
                if (current != null && (rationale = current.getRationale()) != null) {
                    positiveTextResId = rationale.getRedirectPositiveButtonTextResId();
                } else {
                    positiveTextResId = 0;
                }
                String positiveText = localization.getLocalizedString(positiveTextResId);

                current = this.currentType;
                int negativeTextResId = 0;
                if (current != null) {
                    rationale = current.getRationale();
                    if (rationale != null) {
                        negativeTextResId = rationale.getRedirectNegativeButtonTextResId();
                    }
                }

                // No listener is called here; onDenied arrives only if the dialog later invokes
                // the DeniedLambda.
                DialogUtils.showConfirmDialog(context, message, positiveText, localization.getLocalizedString(negativeTextResId),
                        new FragmentContextLambda(fragment), new DeniedLambda(this));
            } else {
                // Denied while a rationale may still be shown, so the matched type's listener is
                // told directly, with no dialog.
                ResultListener listener = this.listeners.get(type);
                if (listener != null) {
                    listener.onDenied();
                }
            }
            break;
        }
    }

    public final void requestPermissions(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Always a one-element array; with no currentType it holds null and the request code falls
        // back to 0, which no PermissionType matches when the result comes back.
        String[] requested = new String[1];
        PermissionType type = this.currentType;
        String permissionName;
        if (type != null) {
            permissionName = type.getPermissionName();
        } else {
            permissionName = null;
        }

        requested[0] = permissionName;
        PermissionType requestType = this.currentType;
        int requestCode;
        if (requestType != null) {
            requestCode = requestType.getRequestCode();
        } else {
            requestCode = 0;
        }

        fragment.requestPermissions(requested, requestCode);
    }

    public PermissionManager() {
        SingleLiveEvent<Void> completion = this.completionSource = new SingleLiveEvent<>();
        this.completionFlow = completion;
    }

    /**
     * Receives the outcome for one PermissionType; onDenied comes either straight from
     * onRequestPermissionsResult or later through DeniedLambda.
     */
    public interface ResultListener {
        void onDenied();
        void onGranted();
    }
}
