/*
 * Collects unrelated helpers in one class that also implements several callback and factory
 * interfaces. The static methods do several separate jobs: they route coroutine failures to a
 * handler, find the okio segment that holds a byte position, and wait on a cm1 task for an fn1
 * response. Others look up polymorphic serializers, store Cloudbridge credentials and convert a
 * Date. The method d rebuilds a Tink AES-GCM key from its proto form, and trackState reports a
 * screen to Adobe and Segment. The interface methods create a framework SQLite open helper, a
 * Firebase component and a Glide lifecycle that counts as always started. The class has no
 * instance fields, so its instances behave the same.
 */
package app.analytics3;

import android.content.Context;
import android.content.SharedPreferences;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import fd.m1_2;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.cloudbridge.SettingsAPIFields;
import com.facebook.internal.Logger;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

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
import ads.container.j02;
import ads.container.xl1;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;

import app.media.session.q1_2;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

import cast.u7_2;

import okio.SegmentedByteString;

import yc.vb_2;

public final class AnalyticsTracker implements Lifecycle, u7_2, ComponentFactory, m1_2, SupportSQLiteOpenHelper.Factory, m8.l_2, j02 {
    public static boolean enabled;
    /**
     * Each of these instances is a separate object of a class with no instance fields, so any of
     * them can be passed where one of the implemented interfaces is expected.
     */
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
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // If the context holds a handler, the exception goes to it and the method returns. With no
        // handler the try block falls through to the global handling at the end.
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            // If the handler threw something other than the exception it was given, a wrapper is
            // built with the handler's failure as its cause and the original attached as
            // suppressed, so neither is lost. If the handler rethrew the same exception, that
            // exception is passed on unchanged.
            if (exception != handlerFailure) {
                RuntimeException wrapped = new RuntimeException(
                        "Exception while trying to handle coroutine exception", handlerFailure);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        // Reached only when the context holds no CoroutineExceptionHandler.
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    // Binary search over the segment directory for the segment that holds the given position.
    public static final int segmentIndex(SegmentedByteString byteString, int pos) {
        // The first segments.length entries of the directory are running end offsets, so segment i
        // ends just before directory[i].
        int[] directory = byteString.getDirectory$okio();
        // Searching for pos + 1 makes the last byte of a segment match that segment's end entry
        // exactly.
        int key = pos + 1;
        int low = 0;
        // Only the end-offset entries are searched, bounded by the segment count.
        int high = byteString.getSegments$okio().length - 1;
        int index = -1;
        boolean found = false;
        while (low <= high) {
            // Addition binds tighter than the unsigned shift, so this halves low + high and stays
            // non-negative even if the sum overflows int.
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
        // On a miss, -low - 1 encodes the insertion point, and the bitwise NOT below turns it back
        // into low. Example with ends [3, 7, 10] and pos 4: the key is 5, the search ends with low
        // 1, index becomes -2 and ~(-2) gives 1, the segment covering positions 3 to 6.
        if (!found) {
            index = -low - 1;
        }
        return index < 0 ? ~index : index;
    }

    // Waits up to 50 seconds for a response and reports the outcome.
    public static fn1 pollResponse(Context context, int id, String first, String second, xl1 tracker) {
        // The method blocks the calling thread on the task's k for at most 50000 ms, so it must
        // not run where blocking is forbidden.
        cm1 task = new cm1(context, id, first, second, tracker);
        fn1 response;
        try {
            response = (fn1) task.k.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // On interruption, c is called with 2009 and the exception, and the result is treated
            // as no response.
            task.c(2009, task.n, e);
            response = null;
        }
        // This call with 3004 runs after every outcome: a response, a timeout or an interruption.
        task.c(3004, task.n, null);
        if (response != null) {
            // Only a received response changes xl1.e: it becomes 3 when the response's j is 7 and
            // 2 otherwise.
            xl1.e = response.j == 7 ? 3 : 2;
        }
        // Callers never get null; a timeout or interruption yields a freshly constructed fn1.
        return response == null ? new fn1() : response;
    }

    // Parses an AES-GCM key from its serialized proto form.
    public Key d(Serialization serialization) throws GeneralSecurityException {
        // Only serializations whose type URL names AesGcmKey are accepted; any other type fails
        // before the bytes are parsed.
        if (!((ProtoKeySerialization) serialization).getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        try {
            // The proto is parsed with an empty extension registry. Malformed bytes raise
            // InvalidProtocolBufferException, which the catch at the end turns into a
            // GeneralSecurityException.
            com.google.crypto.tink.proto.AesGcmKey keyProto = com.google.crypto.tink.proto.AesGcmKey.parseFrom(((ProtoKeySerialization) serialization).getValue(), ExtensionRegistryLite.getEmptyRegistry());
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int keySize = keyProto.getKeyValue().size();
            // AES takes only 128-, 192- and 256-bit keys, so, for example, a 20-byte key is
            // rejected here before any parameters are built.
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                String message = String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize));
                throw new InvalidAlgorithmParameterException(message);
            }
            Integer keySizeBytes = keySize;
            // The IV and tag sizes are fixed at 12 and 16 bytes instead of being read from the
            // serialization.
            Integer ivSizeBytes = 12;
            Integer tagSizeBytes = 16;
            OutputPrefixType outputPrefixType = ((ProtoKeySerialization) serialization).getOutputPrefixType();
            AesGcmParameters.Variant variant;
            // The switch uses the enum's ordinal position, not its proto number. In Tink's proto
            // enum, ordinals 1 to 4 are TINK, LEGACY, RAW and CRUNCHY, so LEGACY and CRUNCHY both
            // map to CRUNCHY, and RAW maps to NO_PREFIX. Any other ordinal is rejected.
            switch (outputPrefixType.ordinal()) {
                case 1:
                    variant = AesGcmParameters.Variant.TINK;
                    break;
                case 2:
                case 4:
                    variant = AesGcmParameters.Variant.CRUNCHY;
                    break;
                case 3:
                    variant = AesGcmParameters.Variant.NO_PREFIX;
                    break;
                default:
                    throw new GeneralSecurityException(
                            "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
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
            AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(keySizeValue)
                    .setIvSizeBytes(ivSizeBytes.intValue()).setTagSizeBytes(tagSizeBytes.intValue()).setVariant(variant).build();
            AesGcmKey.Builder builder = AesGcmKey.builder();
            builder.setParameters(parameters);
            // The key bytes are copied into SecretBytes, which requires InsecureSecretKeyAccess to
            // be shown before it handles secret material.
            builder.setKeyBytes(SecretBytes.copyFrom(keyProto.getKeyValue().toByteArray(), InsecureSecretKeyAccess.get()));
            // The ID requirement is carried over from the serialization as it stands and may be
            // null.
            builder.setIdRequirement(((ProtoKeySerialization) serialization).getIdRequirementOrNull());
            return builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    // Sends the screen state to Adobe as a track event and to Segment.
    public void trackState(Context context, AnalyticsUiStates state) {
        // A null state name goes to Adobe as an empty string, while Segment below gets the raw
        // value from a second getState call.
        String stateName = state.getState();
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("state", stateName == null ? "" : stateName);
        eventData.put("contextdata", new HashMap<>());
        // Adobe routes the event by its type and source strings, so changing them changes which
        // listener receives it.
        Event.Builder builder = new Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent");
        builder.setEventData(eventData);
        MobileCore.dispatchEvent(builder.build());
        Properties properties = new Properties();
        // Without a context only the Adobe event is sent, because the Segment client is obtained
        // from the context.
        if (context != null) {
            Analytics.with(context).screen(state.getState(), properties);
        }
    }

    @Override
    public Object x_5() {
        return vb_2.i.x().z();
    }

    /**
     * Returns the deserializer registered for className under this base class.
     * throwSubtypeNotRegistered always throws, so the throw null after it only satisfies the
     * compiler.
     */
    public static final DeserializationStrategy requireDeserializer(AbstractPolymorphicSerializer serializer, CompositeDecoder decoder, String className) {
        DeserializationStrategy found = serializer.findPolymorphicSerializerOrNull(decoder, className);
        if (found == null) {
            AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, serializer.getBaseClass());
            throw null;
        }
        return found;
    }

    /**
     * When no serializer matches the value's class, the error names the class's simple name, or
     * the KClass's string form when the class has no simple name, such as an anonymous class.
     */
    public static final SerializationStrategy requireSerializer(AbstractPolymorphicSerializer serializer, Encoder encoder, Object value) {
        SerializationStrategy found = serializer.findPolymorphicSerializerOrNull(encoder, value);
        if (found == null) {
            KClass subClass = Reflection.getOrCreateKotlinClass(value.getClass());
            KClass baseClass = serializer.getBaseClass();
            String subClassName = subClass.getSimpleName();
            AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName == null ? String.valueOf(subClass) : subClassName, baseClass);
            throw null;
        }
        return found;
    }

    /**
     * Skips the action for both null and zero-length strings.
     */
    public static final void invokeIfNotEmpty(String value, Function1 action) {
        if (value != null && value.length() != 0) {
            action.invoke(value);
        }
    }

    // Stores the Cloudbridge credentials when all three fields are present.
    public static final void saveCloudBridgeSettings(Map settings) {
        // Mode 0 is Context.MODE_PRIVATE. The Facebook SDK must already hold an application
        // context for this lookup to work.
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (sharedPreferences == null) {
            return;
        }
        SettingsAPIFields datasetIdField = SettingsAPIFields.DATASETID;
        // The raw values serve both as lookup keys here and as preference keys below, so stored
        // credentials are read back under the same names.
        Object datasetId = settings.get(datasetIdField.getRawValue());
        SettingsAPIFields urlField = SettingsAPIFields.URL;
        Object url = settings.get(urlField.getRawValue());
        SettingsAPIFields accessKeyField = SettingsAPIFields.ACCESSKEY;
        Object accessKey = settings.get(accessKeyField.getRawValue());
        // If any of the three fields is missing, nothing is written or logged. Values are saved
        // with toString, so non-string settings are stored in their string form.
        if (datasetId != null && url != null && accessKey != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(datasetIdField.getRawValue(), datasetId.toString());
            editor.putString(urlField.getRawValue(), url.toString());
            editor.putString(accessKeyField.getRawValue(), accessKey.toString());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting failure.
            editor.apply();
            // The access key is masked so that it never reaches the log.
            Logger.Companion.log(LoggingBehavior.APP_EVENTS, "w6.d",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId, url, "****");
        }
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        // Uses the device's current default zone, so the same Date can yield a different local
        // time if that default changes.
        LocalDateTime time = LocalDateTime.ofInstant(date.toInstant(), TimeZone.getDefault().toZoneId());
        return time;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Builds a new helper on each call, passing every configuration field through unchanged.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar.lambda$getComponents$0(container);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Listeners are started as soon as they are added and are never stored, so they never
        // receive stop or destroy callbacks.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {}
}
