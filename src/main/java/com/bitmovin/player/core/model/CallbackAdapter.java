/*
 * Wraps one untyped target object so it can serve as several unrelated callback interfaces at
 * once. Each target-based callback casts target to the type it needs, so an instance works only
 * for the callbacks matching the object it was built with; PlaylistController, for example, wraps
 * itself to receive unsupported-track reports. The d and i callbacks never touch target: they turn
 * a status, headers and body, or a task's Bundle result, into a value or an exception.
 */
package com.bitmovin.player.core.model;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import java.io.IOException;
import java.util.Map;

import k8.p1_2;

public final class CallbackAdapter implements CodecPriorityTrackSelector.TrackNotSupportedListener, uj.t_2.c_2, h8.b_2.a_2, na.q_2.a_2, kd.a_2, nk.o_2, c5.q_2.a_2 {

    /**
     * Held as Object and cast anew in each callback, so a mismatched type only shows up as a
     * ClassCastException on the first call.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onUnsupportedTrack(String sourceId, k8.q0_2 format) {
        PlaylistController.notifyUnsupportedTrack((PlaylistController) this.target, sourceId, format);
    }

    @Override
    public final Object d(int statusCode, Map headers, String responseBody) throws bl.a_2 {
        Object result = null;
        // Only a status accepted by e7.b_2.t is parsed; any other status returns null rather than
        // throwing.
        if (e7.b_2.t(statusCode)) {
            bl.c_2 json = bl.g_2.z(responseBody).x();
            boolean audienceMatch = json.i("audience_match").c(false);
            ok.k_2 message = null;
            // Short-circuits, so type is read only after audience_match is true; a message is
            // built only when type also equals in_app_message, otherwise the result carries a null
            // message.
            if (audienceMatch && json.i("type").y().equals("in_app_message")) {
                message = ok.k_2.b(json.i("message"), "remote-data");
            }
            result = new bk.b_2.a_2(audienceMatch, message);
        }
        return result;
    }

    @Override
    public final Object i(kd.i_2 task) {
        try {
            BaseBundle bundle = (Bundle) task.n(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Checked in order: registration_id, then unregistered, then error; an error of RST
            // becomes INSTANCE_ID_RESET, any other error becomes its own message, and a bundle
            // with none of the three is logged with its contents and reported as
            // SERVICE_NOT_AVAILABLE.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Lets the IOExceptions above escape unchanged although the method declares no checked
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void c(c5.u_2 event) {
        ((c5.q_2.a_2) this.target).c(event);
    }

    @Override
    public final void invoke(Object obj) {
        k8.n_2 deviceInfo = (k8.n_2) this.target;
        ((p1_2.c_2) obj).onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public final Object b() {
        ((f8.n_2) this.target).i.b();
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
