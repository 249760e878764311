/*
 * Decides and requests notification permission according to the device API level and the app's
 * target SDK. a reports the current status without prompting, and b runs the prompt flow that fits
 * the mode. Both methods pick a mode through PermissionSwitchMap, and both use the "prompted"
 * preference that b sets, which turns a later NOT_DETERMINED into DENIED. Results go back through
 * the q0.a_2 callbacks, sometimes later when an activity resumes or a receiver fires.
 */
package app.push2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.UAirship;
import com.urbanairship.permission.PermissionsActivity;

public final class PushPermissionDelegate implements gl.c_2 {

    /**
     * The notification channel id to create when the app has no channels yet.
     */
    public final String channelId;
    /**
     * Stores the "prompted" flag shared by a and b.
     */
    public final cj.t_2 preferences;
    /**
     * Cast to ml.b_2 at each use. Its a() short-circuits both methods, and its b field is compared
     * with 33 as the target SDK.
     */
    public final ml.c_2 deviceInfo;
    /**
     * Its executor b runs the task that registers the notification channel.
     */
    public final nl.g_2 channelRegistrar;
    /**
     * Used to wait for the next activity resume after the channel is created.
     */
    public final wj.b_2 activityMonitor;
    public final PermissionDelegateHost permissionsHost;


    public PushPermissionDelegate(String channelId,
                                  cj.t_2 preferences,
                                  ml.c_2 deviceInfo,
                                  nl.g_2 channelRegistrar,
                                  wj.b_2 activityMonitor) {
        this.channelId = channelId;
        this.preferences = preferences;
        this.deviceInfo = deviceInfo;
        this.channelRegistrar = channelRegistrar;
        this.activityMonitor = activityMonitor;
        this.permissionsHost = u6.q_2.p;
    }

    @Override
    public final void a(q0.a_2 callback) {
        gl.e_2 status;
        // When this check passes, the status is GRANTED with no mode lookup at all.
        if (((ml.b_2) deviceInfo).a()) {
            status = gl.e_2.GRANTED;
        } else {
            ml.b_2 info = (ml.b_2) deviceInfo;
            // 1: before API 33, 2: API 33 with a target SDK below 33, 3: API 33 with target SDK 33 or higher
            switch (PermissionSwitchMap.modeIndexes[v.h_2.c(Build.VERSION.SDK_INT >= 33 ? info.b >= 33 ? 3 : 2 : 1)]) {
                case 1:
                case 2:
                    // On API 33 and above, a user who has never been prompted reads as
                    // NOT_DETERMINED, and one who has already been prompted reads as DENIED.
                    if (preferences.b("NotificationsPermissionDelegate.prompted", false)) {
                        status = gl.e_2.DENIED;
                    } else {
                        status = gl.e_2.NOT_DETERMINED;
                    }
                    break;
                default:
                    // Devices below API 33 reach this branch when the check above failed.
                    status = gl.e_2.DENIED;
                    break;
            }
        }
        // The callback fires synchronously, exactly once per call.
        callback.accept(status);
    }

    @Override
    public final void b(Context context, q0.a_2<gl.d_2> callback) {
        // Same short-circuit as in a: nothing is prompted and the result comes from gl.d_2.b().
        if (((ml.b_2) deviceInfo).a()) {
            gl.d_2 result = gl.d_2.b();
            callback.accept(result);
            return;
        }

        ml.b_2 info = (ml.b_2) deviceInfo;
        // Uses the same mode remapping as a. Case 1 is API 33 with a target below 33, case 2 is
        // API 33 with a target of 33 or higher, and case 3 is below API 33.
        switch (PermissionSwitchMap.modeIndexes[v.h_2.c(Build.VERSION.SDK_INT >= 33 ? info.b >= 33 ? 3 : 2 : 1)]) {
            case 1:
                // Marked before prompting, so later calls to a report DENIED rather than
                // NOT_DETERMINED while permission is still missing.
                preferences.o("NotificationsPermissionDelegate.prompted", true);

                if (((ml.b_2) deviceInfo).a.getNotificationChannelsCompat().isEmpty()) {
                    // Creates the notification channel, then reports the result once an activity resumes
                    cj.n_2 pendingResult = new cj.n_2<>();
                    // Channel registration runs on the registrar's own executor. pendingResult is
                    // passed in, but this method does not wait on it.
                    channelRegistrar.b.execute(new nl.f_2(channelRegistrar, channelId, pendingResult));
                    // The result is deferred until the next activity resume and then recomputed,
                    // because the system prompt may appear once a channel exists.
                    activityMonitor.d(new wj.h_2() {
                        @Override
                        public final void onActivityResumed(Activity activity) {
                            gl.d_2 result;
                            if (((ml.b_2) deviceInfo).a()) {
                                result = gl.d_2.b();
                            } else {
                                result = gl.d_2.a(false);
                            }
                            callback.accept(result);
                            // The listener removes itself, so the callback fires only for the
                            // first resume.
                            activityMonitor.e(this);
                        }
                    });
                } else {
                    // A channel already exists, so no prompt is triggered and the result is
                    // reported right away.
                    gl.d_2 result = gl.d_2.a(true);
                    callback.accept(result);
                }
                return;

            case 2: {
                preferences.o("NotificationsPermissionDelegate.prompted", true);
                // The application context is used here, and starting an activity from a
                // non-activity context requires the new-task flag set below.
                Context applicationContext = context.getApplicationContext();
                // Results are delivered through the main looper, both for the immediate path and
                // for the receiver built below.
                Handler handler = new Handler(Looper.getMainLooper());
                // A result of 0 skips the activity and posts the callback to the main thread
                // instead.
                if (f0.a_2.a(applicationContext, "android.permission.POST_NOTIFICATIONS") == 0) {
                    handler.post(new b2.m_2(callback, 6));
                    break;
                }
                // Carries the activity's outcome back to the callback through the main-thread
                // handler.
                gl.f_2 receiver = new gl.f_2(handler, callback);
                // 805306368: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
                applicationContext.startActivity(new Intent(applicationContext, PermissionsActivity.class)
                        .setFlags(805306368).setPackage(UAirship.h())
                        .putExtra("PERMISSION_EXTRA", "android.permission.POST_NOTIFICATIONS")
                        .putExtra("RESULT_RECEIVER_EXTRA", receiver));
                break;
            }

            // Below API 33 there is nothing to prompt for, so the result is reported right away.
            case 3: {
                gl.d_2 result = gl.d_2.a(true);
                callback.accept(result);
                return;
            }

            default:
                break;
        }
    }

    public interface PermissionDelegateHost {

    }

}
