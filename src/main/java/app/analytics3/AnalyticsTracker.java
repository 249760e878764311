package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.segment.analytics.d0;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import fd.m1_2;

import i7.x_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ads.container.cm1;
import ads.container.f90;
import ads.container.fn1;
import ads.container.h52;
import ads.container.i72;
import ads.container.i82;
import ads.container.j02;
import ads.container.j12;
import ads.container.ky1;
import ads.container.l12;
import ads.container.qy1;
import ads.container.ry1;
import ads.container.u32;
import ads.container.xl1;

import app.media.session.q1_2;

import qr.y_2;
import qr.z_2;

import app.session.a0_2;
import app.session.l0;

import cast.u7_2;

import us.v_2;

import app.analytics3.n_2;

import yc.vb_2;

public final class AnalyticsTracker implements Lifecycle, u7_2, gf.e_2, m1_2, f2.c_2.c_3, m8.l_2, j02 {
    public static boolean enabled;
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    public static final AnalyticsTracker SECOND_INSTANCE = new AnalyticsTracker();
    public static final AnalyticsTracker THIRD_INSTANCE = new AnalyticsTracker();
    public static final f90 VARIANT_ONE = new f90(1);
    public static final f90 VARIANT_TWO = new f90(2);
    public static final f90 VARIANT_THREE = new f90(3);
    public static final AnalyticsTracker FOURTH_INSTANCE = new AnalyticsTracker();
    public static final q1_2 PLAYHEAD = new q1_2("playhead");
    public static final q1_2 TS = new q1_2("ts");
    public static final AnalyticsTracker FIFTH_INSTANCE = new AnalyticsTracker();

    // Hands the exception to the context's exception handler, falling back to the default handling.
    public static final void handleCoroutineException(qo.f_2 context, Throwable exception) {
        try {
            // The lookup is inside the try, so a failure in get or in handleException both fall
            // back below.
            y_2 handler = context.get(y_2.a_2.h);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            // When the handler rethrows the same exception, it is not wrapped around itself.
            if (exception != handlerFailure) {
                RuntimeException wrapped = new RuntimeException(
                        "Exception while trying to handle coroutine exception", handlerFailure);
                f.d_2.c(wrapped, exception);
                exception = wrapped;
            }
            z_2.a(context, exception);
            return;
        }
        z_2.a(context, exception);
    }

    // Binary search over the segment directory for the segment that holds the given position.
    public static final int segmentIndex(v_2 byteString, int pos) {
        int[] directory = byteString.n;
        // Searches for pos + 1. With directory [3, 7, 10], pos 2 finds 3 at index 0, pos 6 finds 7
        // at index 1, and pos 3 (key 4) misses and returns 1.
        int key = pos + 1;
        int low = 0;
        // Only the first m.length entries of the directory are searched.
        int high = byteString.m.length - 1;
        int index = -1;
        boolean found = false;
        while (low <= high) {
            // Parsed as (low + high) >>> 1. The unsigned shift keeps the midpoint non-negative
            // even if the sum overflows.
            int mid = low + high >>> 1;
            int midValue = directory[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                index = mid;
                found = true;
                break;
            }
        }
        if (!found) {
            // Encodes the insertion point as -low - 1. The ~ below turns it back into low, the
            // first entry greater than key.
            index = -low - 1;
        }
        return index < 0 ? ~index : index;
    }

    // Waits up to 50 seconds for a response and reports the outcome.
    public static fn1 pollResponse(Context context, int id, String first, String second, xl1 tracker) {
        cm1 task = new cm1(context, id, first, second, tracker);
        fn1 response;
        try {
            // poll returns null when the wait times out.
            response = (fn1) task.k.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Interruption is reported with code 2009 and then treated like a timeout.
            task.c(2009, task.n, e);
            response = null;
        }
        // Code 3004 is reported after every wait, whatever its outcome.
        task.c(3004, task.n, null);
        if (response != null) {
            // xl1.e is set to 3 when response.j is 7, otherwise to 2. It is left unchanged when
            // there is no response.
            xl1.e = response.j == 7 ? 3 : 2;
        }
        // Never returns null. A timeout or interruption yields an empty fn1.
        return response == null ? new fn1() : response;
    }

    // Parses an AES-GCM key from its serialized proto form.
    @Override
    public q7.c_2 d(l12 serialization) throws GeneralSecurityException {
        // Rejects other key types before any bytes are parsed.
        if (!((j12) serialization).h.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            u32 keyProto = u32.A(((j12) serialization).j, i72.c);
            // Only version 0 key protos are accepted.
            if (keyProto.x() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int keySize = keyProto.B().f();
            // 16, 24 and 32 bytes are the AES-128, AES-192 and AES-256 key lengths.
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                String message = String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize));
                throw new InvalidAlgorithmParameterException(message);
            }
            Integer keySizeBytes = keySize;
            // The IV is fixed at 12 bytes and the tag at 16 bytes. They are not read from the
            // proto.
            Integer ivSizeBytes = 12;
            Integer tagSizeBytes = 16;
            h52 outputPrefixType = ((j12) serialization).l;
            qy1 variant;
            // Ordinals 2 and 4 map to the same variant. Ordinal 0 and any unlisted ordinal are
            // rejected.
            switch (outputPrefixType.ordinal()) {
                case 1:
                    variant = qy1.b;
                    break;
                case 2:
                case 4:
                    variant = qy1.c;
                    break;
                case 3:
                    variant = qy1.d;
                    break;
                default:
                    throw new GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.x());
            }
            if (keySizeBytes == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            if (ivSizeBytes == null) {
                throw new GeneralSecurityException("IV size is not set");
            }
            if (tagSizeBytes == null) {
                throw new GeneralSecurityException("Tag size is not set");
            }
            int keySizeValue = keySizeBytes;
            ivSizeBytes.intValue();
            tagSizeBytes.intValue();
            ry1 parameters = new ry1(keySizeValue, variant);
            ky1 builder = new ky1();
            builder.a = parameters;
            builder.b = s4.b_2.h(keyProto.B().a());
            builder.c = ((j12) serialization).m;
            return builder.a();
        } catch (i82 e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    // Sends the screen state to Adobe as a track event and to Segment.
    public void trackState(Context context, AnalyticsUiStates state) {
        String stateName = state.getState();
        HashMap<String, Object> eventData = new HashMap<>();
        // A null state is sent as "" so that the event map holds no null value.
        eventData.put("state", stateName == null ? "" : stateName);
        eventData.put("contextdata", new HashMap<>());
        Event.Builder builder = new Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent");
        builder.setEventData(eventData);
        MobileCore.dispatchEvent(builder.build());
        d0 properties = new d0();
        // The Adobe event above is sent even without a context. Segment is only called with one.
        if (context != null) {
            com.segment.analytics.b_2.i(context).g(state.getState(), properties);
        }
    }

    @Override
    public Object x_5() {
        return vb_2.i.x().z();
    }

    public static final as.b_2 requireDeserializer(ds.b_2 serializer, cs.a_2 decoder, String className) {
        as.b_2 found = serializer.a(decoder, className);
        if (found == null) {
            a0.e_2.w(className, serializer.c());
            // Reached only if the call above returns. throw null then raises a
            // NullPointerException.
            throw null;
        }
        return found;
    }

    public static final as.n_2 requireSerializer(ds.b_2 serializer, cs.d_2 encoder, Object value) {
        as.n_2 found = serializer.b(encoder, value);
        if (found == null) {
            fp.d_2 subClass = zo.c0_2.a(value.getClass());
            fp.d_2 baseClass = serializer.c();
            String subClassName = subClass.p();
            // Falls back to String.valueOf when the subclass has no name.
            a0.e_2.w(subClassName == null ? String.valueOf(subClass) : subClassName, baseClass);
            throw null;
        }
        return found;
    }

    public static final void invokeIfNotEmpty(String value, yo.l_2 action) {
        // Both null and "" skip the action.
        if (value != null && value.length() != 0) {
            action.invoke(value);
        }
    }

    // Stores the Cloudbridge credentials when all three fields are present.
    public static final void saveCloudBridgeSettings(Map settings) {
        SharedPreferences sharedPreferences = a0_2.a()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        // Without preferences, nothing is saved.
        if (sharedPreferences == null) {
            return;
        }
        n_2 datasetIdField = n_2.DATASETID;
        Object datasetId = settings.get(datasetIdField.a());
        n_2 urlField = n_2.URL;
        Object url = settings.get(urlField.a());
        n_2 accessKeyField = n_2.ACCESSKEY;
        Object accessKey = settings.get(accessKeyField.a());
        // All three fields are written or none are, so the stored credentials are never partial.
        if (datasetId != null && url != null && accessKey != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(datasetIdField.a(), datasetId.toString());
            editor.putString(urlField.a(), url.toString());
            editor.putString(accessKeyField.a(), accessKey.toString());
            // apply updates the preferences in memory at once and writes to disk in the
            // background.
            editor.apply();
            // The access key is masked so that it never reaches the log.
            x_2.e.b(l0.APP_EVENTS, "w6.d",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId, url, "****");
        }
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        // Uses the device's current default zone, so one Date gives different results in different
        // zones.
        LocalDateTime time = LocalDateTime.ofInstant(date.toInstant(), TimeZone.getDefault().toZoneId());
        return time;
    }

    @Override
    public f2.c_2 a(f2.c_2.b_2 configuration) {
        return new g2.d_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }

    @Override
    public Object b(gf.c_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Listeners are started at once and never stopped. removeListener keeps nothing to undo.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {}
}
