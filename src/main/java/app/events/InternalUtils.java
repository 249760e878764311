/*
 * Static helpers for argument and range checks, list building, flow wrapping, decoder setup,
 * reading event payloads, encoding purchase data, Bundle binder access and building app-event
 * bundles. The class also implements config, conversion, WebView-converter and set-factory
 * interfaces through four shared instances. None of these instances holds state of its own.
 * createEventsBundle calls CUSTOM_EVENTS_HELPER.toEventsJson to turn tracked events into a
 * filtered JSON array. Both methods guard with CrashReporter and return null after reporting a
 * throwable. The only mutable shared state is the pair of cached reflective Method fields used by
 * putBinder and getBinder.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;

import app.analytics.AnalyticsClient;
import app.api.ApiException;
import app.api.ErrorResponseException;
import app.binding.UserBaseBinding;
import app.builders.BuildableList;
import app.channels.DeviceState;
import app.channels.IdentityState;
import app.collections.ArrayAsCollection;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.collections.ListConversions;
import app.common.ConfigHolder;
import app.common.ConfigHolderType;
import app.common.ConfigSource;
import app.compat.ReflectionLogger;
import app.compat.VersionInfo;
import app.component.AppComponent;
import app.context.ExecutionContext;
import app.context.ProfileRecovery;
import app.convert.ValueConverter;
import app.coroutines.CompletableTask;
import app.coroutines.ContextScope;
import app.coroutines.Job;
import app.coroutines.SupervisedTask;
import app.crash.CrashReporter;
import app.decoding.ChunkedStreamDecoder;
import app.decoding.DecodingSession;
import app.decoding.SerializationMode;
import app.decoding.StreamDecoder;
import app.decoding.ValueReader;
import app.descriptors.Descriptor;
import app.eventdata.EventDataHelper;
import app.factory.CollectionFactory;
import app.filters.EventFilter;
import app.flow.EagerPolicy;
import app.flow.FlowWrapper;
import app.flow.SharingBlock;
import app.flow.SharingPolicy;
import app.flow.StateBase;
import app.flow.StateSlot;
import app.flowops.ChannelFlow;
import kotlin.Unit;
import app.listeners.BuildersKt;
import app.nodes.ValueNode;
import app.player.FullScreenPlayerViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.sections.SectionCondition;
import app.serial.FieldSlot;
import app.serial.JsonFormat;
import app.session.AccessTokenException;
import app.session.SettingsProvider;
import app.settings.FeatureLoader;
import app.settings.FeatureSettings;
import app.text.Charsets;
import app.tracking.TrackedEvent;
import app.webview.WebViewConverterProvider;

import com.adobe.marketing.mobile.Event;
import com.google.android.gms.common.GoogleApiAvailability;
import com.solmenia.networking.model.evergent.FailureMessage;
import com.solmenia.networking.model.quickplay.ErrorResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONObject;

public class InternalUtils implements ConfigSource, ValueConverter, WebViewConverterProvider, CollectionFactory {
    /**
     * Instance whose toEventsJson builds the custom-events payload inside createEventsBundle.
     */
    public static final InternalUtils CUSTOM_EVENTS_HELPER;
    public static final InternalUtils CONVERTER;
    public static final InternalUtils PURCHASE_HELPER = new InternalUtils();
    public static final InternalUtils CONSENT_HELPER;
    /**
     * Zero-length array that getRequiredKeys returns, so every call hands back the same array.
     */
    public static final String[] EMPTY_STRINGS;

    /** Cached reflective accessor used when {@link Bundle#getBinder} is unavailable. */
    public static Method getIBinderMethod;

    /** Cached reflective accessor used when {@link Bundle#putBinder} is unavailable. */
    public static Method putIBinderMethod;

    static {
        CUSTOM_EVENTS_HELPER = new InternalUtils();
        CONSENT_HELPER = new InternalUtils();
        CONVERTER = new InternalUtils();
        EMPTY_STRINGS = new String[0];
    }

    /** An empty list matches every state. */
    public static final boolean anyMatchesState(List list, SectionCondition.State state) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        if (list.isEmpty()) {
            return true;
        }
        // Returns true as soon as one condition matches. Example: for conditions [c1, c2] where c1
        // fails and c2 matches, the loop stops at c2. It returns false only after every condition
        // has failed.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((SectionCondition) it.next()).matches(state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Returns the last value reachable from {@code start} towards {@code end} with the given step. */
    public static final int alignToStep(int start, int end, int step) {
        // For a positive step with start < end, end is moved down until end - start is a multiple
        // of step. Example: start=0, end=10, step=3 gives endMod=1, startMod=0, diff=1, so the
        // result is 9. Java's % keeps the sign of the dividend, so each negative remainder gets
        // step added to land in [0, step). For example, -1 % 3 = -1 becomes 2. When start >= end,
        // end comes back unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                end -= diff;
            }
            return end;
        }
        // A positive step has already returned, so reaching here with step >= 0 means the step is
        // zero.
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        // For a negative step with start > end, end is moved up toward start. Example: start=10,
        // end=0, step=-3 gives negatedStep=3, startMod=1, endMod=0, diff=1, so the result is 1,
        // the last value of the sequence 10, 7, 4, 1.
        if (start > end) {
            int negatedStep = -step;
            int startMod = start % negatedStep;
            if (startMod < 0) {
                startMod += negatedStep;
            }
            int endMod = end % negatedStep;
            if (endMod < 0) {
                endMod += negatedStep;
            }
            int diff = (startMod - endMod) % negatedStep;
            if (diff < 0) {
                diff += negatedStep;
            }
            end += diff;
        }
        return end;
    }

    /**
     * A null arg is rejected by checkNotNullParameter before the length test. An empty arg throws
     * IllegalArgumentException with the given name in the message.
     */
    public static final void requireNotEmpty(String arg, String name) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        if (arg.length() <= 0) {
            throw new IllegalArgumentException(
                    android.support.v4.media.a_2.a("Argument '", name, "' cannot be empty")
                            .toString());
        }
    }

    /**
     * Returns the value unchanged so it can be used inline. Both null and "" throw
     * IllegalArgumentException.
     */
    public static final String requireNotNullOrEmpty(String value, String name) {
        if (value == null || value.length() <= 0) {
            throw new IllegalArgumentException(
                    android.support.v4.media.a_2.a("Argument '", name, "' cannot be null or empty")
                            .toString());
        }
        return value;
    }

    /**
     * Throws AccessTokenException unless SettingsProvider reports that it is initialized. Call it
     * before any work that needs the settings.
     */
    public static final void checkInitialized() {
        SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
        if (!SettingsProvider.isInitialized()) {
            throw new AccessTokenException(
                    "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize()"
                        + " first.");
        }
    }

    /**
     * Nulls are checked before emptiness. A collection holding a null fails in requireNonNull. An
     * empty collection passes the loop and then throws IllegalArgumentException.
     */
    public static final void check(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Objects.requireNonNull(
                    it.next(),
                    "Container 'requests' cannot contain null values");
        }
        if ((!collection.isEmpty()) == true) {
            return;
        }
        throw new IllegalArgumentException(
                "Container 'requests' cannot be empty".toString());
    }

    /**
     * Validates a half-open range [fromIndex, toIndex) against size, so toIndex == size and
     * fromIndex == toIndex are allowed. The checks run in order: inverted bounds throw
     * IllegalArgumentException, and a negative start or an end past size throws
     * IndexOutOfBoundsException. Example: size 5, from 2, to 6 fails on the last check.
     */
    public static final void checkSubRange(int size, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException(
                    android.support.v4.media.b_2.a("fromIndex (", fromIndex, ") is less than zero."));
        }
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Picks ChunkedStreamDecoder when the format's streaming option is set and a plain
     * StreamDecoder otherwise. It then runs one DecodingSession in OBJ mode into the given view
     * model and object. The slot array has one entry per SerializationMode constant.
     */
    public static final void collectWith(
            JsonFormat jsonFormat,
            ValueReader valueReader,
            FullScreenPlayerViewModel fullScreenPlayerViewModel,
            Object obj) {
        StreamDecoder decoder;
        Intrinsics.checkNotNullParameter(jsonFormat, "<this>");
        SerializationMode serializationMode = SerializationMode.OBJ;
        FieldSlot[] slots = new FieldSlot[SerializationMode.values().length];
        Intrinsics.checkNotNullParameter(serializationMode, "mode");
        if (jsonFormat.options.streaming) {
            decoder = new ChunkedStreamDecoder(valueReader, jsonFormat);
        } else {
            decoder = new StreamDecoder(valueReader);
        }
        new DecodingSession(decoder, jsonFormat, serializationMode, slots)
                .decode(fullScreenPlayerViewModel, obj);
    }

    /**
     * Only the first failure message becomes the ErrorResponseException. An empty list gives null
     * instead of an exception.
     */
    public static final ApiException fromFailureMessages(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        if (!list.isEmpty()) {
            return new ErrorResponseException(
                    new ErrorResponse(
                            ((FailureMessage) list.get(0)).errorCode,
                            ((FailureMessage) list.get(0)).errorMessage));
        }
        return null;
    }

    /**
     * Collections.singletonList gives a fixed-size list that cannot be changed.
     */
    public static final <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Clears the client's user id and returns Unit so Kotlin callers can use it as an expression.
     */
    public static final Unit resetUser(AnalyticsClient client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        client.clearUserId();
        return Unit.INSTANCE;
    }

    /**
     * The starting capacity is max(bufferSize, default) - bufferSize. A bufferSize at or above the
     * default gives 0. If the default were 64, a bufferSize of 10 would give 54.
     */
    public static final FlowWrapper flowOn(
            StateBase stateBase, int bufferSize) {
        Objects.requireNonNull(DeviceState.DEFAULTS);
        int defaultCapacity = DeviceState.Defaults.CAPACITY;
        int capacity = (bufferSize >= defaultCapacity ? bufferSize : defaultCapacity) - bufferSize;
        // When stateBase is a ChannelFlow whose channel operators can be dropped, its own settings
        // are folded into one wrapper over the upstream instead of stacking wrappers.
        if (stateBase instanceof ChannelFlow) {
            ChannelFlow channelFlow = (ChannelFlow) stateBase;
            StateBase upstream = channelFlow.dropChannelOperators();
            if (upstream != null) {
                // Negative and zero capacities are special values that depend on the overflow policy.
                int currentCapacity = channelFlow.capacity;
                // A capacity other than -3, -2 or 0 on the channel flow wins outright. For those
                // three values, a SUSPEND overflow sets capacity to 0 only when the current value
                // is 0. Any other overflow policy gives 1 when bufferSize is 0 and 0 otherwise.
                if (currentCapacity != -3 && currentCapacity != -2 && currentCapacity != 0) {
                    capacity = currentCapacity;
                } else if (channelFlow.onBufferOverflow == IdentityState.SUSPEND) {
                    if (currentCapacity == 0) {
                        capacity = 0;
                    }
                } else if (bufferSize == 0) {
                    capacity = 1;
                } else {
                    capacity = 0;
                }
                // The wrapper keeps the channel flow's overflow policy and context, not the
                // SUSPEND and ProfileRecovery defaults used below.
                return new FlowWrapper(
                        upstream,
                        capacity,
                        channelFlow.onBufferOverflow,
                        channelFlow.context);
            }
        }
        return new FlowWrapper(
                stateBase,
                capacity,
                IdentityState.SUSPEND,
                ProfileRecovery.INSTANCE);
    }

    /**
     * An empty argument list returns the shared EmptyList. Otherwise ArraysKt.asList gives a
     * fixed-size list backed by the array.
     */
    public static final List listOf(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "elements");
        if (objArr.length > 0) {
            return ArraysKt.asList(objArr);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Null yields the shared empty list. Any other value yields a one-element list.
     */
    public static final List listOfNotNull(Object element) {
        return element != null ? singletonListOf(element) : EmptyList.INSTANCE;
    }

    /**
     * Returns a new ArrayList on every call so callers may change it. Non-empty input is copied in
     * through ArrayAsCollection.
     */
    public static final List mutableListOf(Object... elements) {
        return elements.length == 0
                ? new ArrayList<>()
                : new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    public static final ArrayList arrayListOf(Object... elements) {
        return elements.length == 0
                ? new ArrayList<>()
                : new ArrayList<>(new ArrayAsCollection(elements, true));
    }

    /**
     * Sizes 0 and 1 are swapped for the shared empty list or a singleton. Larger lists are
     * returned as the same instance.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size == 1) {
            return singletonListOf(list.get(0));
        }
        return list;
    }

    /**
     * Accepts only a BuildableList; other lists fail the cast with ClassCastException. A builder
     * with a parent throws IllegalStateException. ensureMutable runs before readOnly is set, so it
     * sees the builder's earlier state. The same object is returned, now marked read-only.
     */
    public static final List build(List list) {
        BuildableList builder = (BuildableList) list;
        if (builder.parent != null) {
            throw new IllegalStateException();
        }
        builder.ensureMutable();
        builder.readOnly = true;
        return builder;
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Reads the "triggeredconsequence" map from event.e and returns its "type" string. A null
     * event.e skips the inner lookup and passes null on with a null default.
     */
    public static final String getErrorCode(Event event) {
        Map<String, Object> content = event.e;
        return EventDataHelper.getString(
                content == null ? null : EventDataHelper.getMap(Object.class, content, "triggeredconsequence", null),
                "type",
                null);
    }

    /**
     * Same path as getErrorCode, but it returns the "detail" map under "triggeredconsequence"
     * instead of a string.
     */
    public static final Map getErrorState(Event event) {
        Map<String, Object> map = event.e;
        return EventDataHelper.getMap(
                Object.class,
                map == null ? null : EventDataHelper.getMap(Object.class, map, "triggeredconsequence", null),
                "detail",
                null);
    }

    /** Maps a zero-based ordinal to its value in 1..6, falling back to 1. */
    public static int valueForOrdinal(int ordinal) {
        // Each value v matches ordinal v - 1, so ordinal 3 returns 4. Ordinals outside 0..5, such
        // as 9 or -1, find no match and fall back to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Always throws ArithmeticException and never returns.
     */
    public static final void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static CompletableTask newSupervisedTask() {
        return new SupervisedTask(null);
    }

    /**
     * The policy is compared with itself, so the start argument passed to launch is 1.
     * SharingBlock receives the eager policy, the upstream, the state slot and the initial value.
     */
    public static final Job launchSharing(
            ContextScope scope,
            ExecutionContext context,
            StateBase upstream,
            StateSlot state,
            Object initialValue) {
        EagerPolicy policy = SharingPolicy.Presets.EAGERLY;
        return BuildersKt.launch(
                scope,
                context,
                Intrinsics.areEqual(policy, policy) ? 1 : 4,
                new SharingBlock(policy, upstream, state, initialValue, null));
    }

    public static final Set namesOf(Descriptor descriptor) {
        return UserBaseBinding.collectNames(descriptor);
    }

    /**
     * Builds the JSON object {"purchaseToken", "orderId"} from a HashMap, so key order is not
     * fixed. It encodes the JSON as UTF-8 bytes, then returns it as Base64 with NO_WRAP, which
     * leaves no line breaks in the result.
     */
    public static final String newPurchaseData(String purchaseToken, String orderId) {
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        HashMap map = new HashMap();
        map.put("purchaseToken", purchaseToken);
        map.put("orderId", orderId);
        String string = new JSONObject(map).toString();
        Intrinsics.checkNotNullExpressionValue(string, "obj.toString()");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String string2 = Base64.encodeToString(bytes, 2);
        Intrinsics.checkNotNullExpressionValue(string2, "encodeToString(obj.toStr…eArray(), Base64.NO_WRAP)");
        return string2;
    }

    /**
     * For a positive divisor the result is in [0, j2). Example: -7 % 3 = -1, and adding 3 gives 2.
     * A divisor of zero throws ArithmeticException.
     */
    public static final long positiveMod(long j, long j2) {
        long j3 = j % j2;
        return j3 < 0 ? j3 + j2 : j3;
    }

    public static int getPlayServicesStatus(Context context) {
        return GoogleApiAvailability.d.e(context);
    }

    /**
     * Integer division puts every code from 200 to 299 in the same bucket. For example, 204 / 100
     * = 2 is a success, while 199 / 100 = 1 is not.
     */
    public static boolean isHttpSuccess(int code) {
        return code / 100 == 2;
    }

    /** Binders go through reflection on platform versions before 18. */
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        if (VersionInfo.sdkInt >= 18) {
            bundle.putBinder(key, binder);
            return;
        }
        // The reflective Method is looked up once and cached in putIBinderMethod. A failed lookup
        // is logged, stores nothing and returns, so the next call tries again. A failed invoke is
        // only logged, so the binder is silently not stored.
        Method method = putIBinderMethod;
        if (method == null) {
            try {
                putIBinderMethod = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                putIBinderMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                ReflectionLogger.warn("Failed to retrieve putIBinder method", e);
                return;
            }
            method = putIBinderMethod;
        }
        try {
            method.invoke(bundle, key, binder);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            ReflectionLogger.warn("Failed to invoke putIBinder via reflection", e);
        }
    }

    /**
     * Same path as putBinder, but on the getIBinder method. Every reflective failure is logged and
     * returns null.
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        if (VersionInfo.sdkInt >= 18) {
            return bundle.getBinder(key);
        }
        Method method = getIBinderMethod;
        if (method == null) {
            try {
                getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                getIBinderMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                ReflectionLogger.warn("Failed to retrieve getIBinder method", e);
                return null;
            }
            method = getIBinderMethod;
        }
        try {
            return (IBinder) method.invoke(bundle, key);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            ReflectionLogger.warn("Failed to invoke getIBinder via reflection", e);
            return null;
        }
    }

    /**
     * Resolves every activity that can VIEW the redirect URI as a DEFAULT, BROWSABLE intent.
     */
    public static final boolean hasCustomTabRedirectActivity(Context context, String redirectURI) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list;
        if (packageManager != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(redirectURI));
            list = packageManager.queryIntentActivities(intent, 64);
        } else {
            list = null;
        }
        // Returns true only if at least one handler exists and every handler is the named
        // CustomTabActivity in this app's package. A null package manager or an empty result gives
        // false.
        boolean found = false;
        if (list != null) {
            for (ResolveInfo info : list) {
                ActivityInfo activityInfo = info.activityInfo;
                if (Intrinsics.areEqual(activityInfo.name, "com.facebook.CustomTabActivity")
                        && Intrinsics.areEqual(activityInfo.packageName, context.getPackageName())) {
                    found = true;
                    continue;
                }
                // Any other handler for the redirect rules it out.
                return false;
            }
        }
        return found;
    }

    /**
     * Returns null when crash reporting has disabled this class or when a throwable is caught and
     * reported. Every bundle carries "event" and "app_id".
     */
    public static final Bundle createEventsBundle(RemoteService.EventType eventType, String appId, List list) {
        if (CrashReporter.isDisabled(InternalUtils.class)) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event", eventType.toString());
            bundle.putString("app_id", appId);
            // Only CUSTOM_APP_EVENTS adds the "custom_events" JSON. If filtering leaves no events,
            // the method returns null instead of a bundle. A null array from toEventsJson throws
            // on length() and ends in the catch, which returns null.
            if (RemoteService.EventType.CUSTOM_APP_EVENTS == eventType) {
                JSONArray array = CUSTOM_EVENTS_HELPER.toEventsJson(list, appId);
                if (array.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", array.toString());
            }
            return bundle;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, InternalUtils.class);
            return null;
        }
    }

    /**
     * Turns tracked events into a JSON array of their json payloads after EventFilter.process has
     * run over the mutable list.
     */
    public JSONArray toEventsJson(List list, String appId) {
        if (CrashReporter.isDisabled(this)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            List events = ListConversions.toMutableList(list);
            EventFilter eventFilter = EventFilter.INSTANCE;
            EventFilter.process(events);
            boolean disabled = CrashReporter.isDisabled(this);
            boolean implicitLoggingEnabled = false;
            if (!disabled) {
                // The implicit-logging flag comes from this app's FeatureSettings. A load that
                // throws is reported, and the loop still runs with the flag false.
                try {
                    FeatureLoader featureLoader = FeatureLoader.INSTANCE;
                    FeatureSettings settings = FeatureLoader.loadSettings(appId, false);
                    if (settings != null) {
                        implicitLoggingEnabled = settings.implicitLoggingEnabled;
                    }
                } catch (Throwable th) {
                    CrashReporter.reportCrash(th, this);
                }
            }
            for (TrackedEvent event : (List<TrackedEvent>) events) {
                if (event.isChecksumValid()) {
                    // Implicit events are only sent when implicit logging is enabled.
                    if (event.implicit && !implicitLoggingEnabled) {
                        continue;
                    }
                    array.put(event.json);
                    continue;
                }
                // Events failing the checksum check never reach the array.
                Intrinsics.stringPlus("Event with invalid checksum: ", event);
                SettingsProvider settingsProvider = SettingsProvider.INSTANCE;
                SettingsProvider settingsProvider2 = SettingsProvider.INSTANCE;
            }
            return array;
        } catch (Throwable th) {
            CrashReporter.reportCrash(th, this);
            return null;
        }
    }

    /**
     * Reads the value from AppComponent's config on each call instead of keeping it.
     */
    @Override
    public Object get() {
        ConfigHolderType holder = ConfigHolder.current;
        return AppComponent.INSTANCE.config().value();
    }

    /**
     * Only ValueNode input is accepted; anything else fails the cast with ClassCastException.
     */
    @Override
    public Object convert(Object obj) {
        return ((ValueNode) obj).unwrap();
    }

    @Override
    public String[] getRequiredKeys() {
        return EMPTY_STRINGS;
    }

    /**
     * LinkedHashSet keeps elements in insertion order.
     */
    @Override
    public Object createSet() {
        return new LinkedHashSet();
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }
}
