/*
 * Multi-purpose adapter whose two untyped fields, handle and extra, take a different meaning per
 * constructor, and each method casts them to the types it needs. The uses are: a session for
 * resolving Java classes to descriptors, Resources plus a package name for string lookups, a
 * context holder plus a key for cached Gservices reads, and a delegate player plus a sequence
 * tracker for forwarding remote media messages. Calling a method on an instance built for another
 * use fails with a ClassCastException.
 */
package cast.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.solmenia.mobile.R;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.InternalUtils;
import structure.JavaClass;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import scopes.MemberScope;
import names.FqName;
import lookup.LookupLocation;
import fragments.PackageFragment;
import fragments.LazyPackageScope;
import resolve.types.SessionState;
import gservices.ValueListener;
import gservices.ContextHolder;
import gservices.GservicesObserver;
import gservices.GservicesValues;
import kotlin.collections.ArraysKt;
import airship.FlowHolder;
import support.FlowUtils;
import kotlin.jvm.internal.Intrinsics;
import media.RemoteMedia;
import media.RemoteMediaClient;
import cache.EmptyLookup;

public final class CastHelper implements RemotePlayer, ValueListener {
    /**
     * Second value, typed by the constructor: for example an empty lookup, a flow, a package name,
     * a Gservices key or a sequence tracker.
     */
    public final Object extra;
    public final Object handle;

    public CastHelper(SessionState session) {
        EmptyLookup EMPTY = EmptyLookup.INSTANCE;
        this.handle = session;
        this.extra = EMPTY;
    }

    /**
     * Wraps the shared Airship push manager and exposes its status tracker's updates as a flow in
     * extra.
     */
    public CastHelper() {
        PushManager pushManager = UAirship.shared().getPushManager();
        Intrinsics.checkNotNullExpressionValue(pushManager, "shared().pushManager");
        this.handle = pushManager;

        this.extra = FlowUtils.toFlow(new FlowHolder(((PushManager) this.handle).statusTracker.updates));
    }

    public CastHelper(Object extra, Object handle) {
        this.extra = extra;
        this.handle = handle;
    }

    /**
     * Resolves a Java class recursively. A nested class is looked up by simple name in the
     * inner-class scope of its resolved outer class, and a top-level class in the scope of the
     * first package fragment for its parent package. For a.b.C it searches package a.b; for
     * a.b.C.D it first resolves C, then asks C for D. Returns null when the outer class does not
     * resolve, the found classifier is not a class descriptor, a top-level class has no fully
     * qualified name, or no fragment exists.
     */
    public final ClassDescriptor resolveClass(JavaClass javaClass) {
        FqName fqName = javaClass.getFqName();
        if (fqName != null) {
            javaClass.getOriginKind();
        }

        JavaClass outerClass = javaClass.getOuterClass();
        ClassDescriptor result = null;
        if(outerClass != null) {
            ClassDescriptor outerDescriptor = this.resolveClass(outerClass);
            MemberScope scope;
            if (outerDescriptor != null) {
                scope = outerDescriptor.getInnerClassesScope();
            } else {
                scope = null;
            }

            ClassifierDescriptor classifier;
            if(scope != null) {
                classifier = scope.getContributedClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }

            return classifier instanceof ClassDescriptor ? ((ClassDescriptor) classifier) : result;
        }
        if (fqName == null) {
            return null;
        }
        SessionState provider = (SessionState) this.handle;
        FqName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
        Objects.requireNonNull(provider);

        PackageFragment fragment = (PackageFragment) ArraysKt.firstOrNull(InternalUtils.listOfNotNull(provider.getPackageFragments(parent)));

        if(fragment != null) {
            LazyPackageScope packageScope = fragment.scopeHolder.scope;
            Objects.requireNonNull(packageScope);
            result = packageScope.findClassifierByJavaClass(javaClass.getName(), javaClass);
        }
        return result;
    }

    /**
     * Returns the string's value, or null when no string resource of that name exists in the
     * package held in extra, since getIdentifier reports a missing resource as 0.
     */
    public final String getResourceString(String name) {
        int identifier = ((Resources)this.handle).getIdentifier(name, "string", ((String)this.extra));
        if(identifier == 0) {
            return null;
        }

        return ((Resources)this.handle).getString(identifier);
    }

    /**
     * Reads one Gservices string for the key in extra, first from a process-wide cache shared
     * through GservicesValues, then from the content provider.
     */
    @Override
    public final Object queryGservicesValue() {
        ContextHolder holder = (ContextHolder) this.handle;
        String key = (String) this.extra;
        ContentResolver contentResolver = holder.context.getContentResolver();
        Uri contentUri = GservicesValues.CONTENT_URI;
        Class<GservicesValues> lock = GservicesValues.class;
        String value;
        Object version;

        // The first call creates the cache and version token and registers a content observer on
        // the Gservices URI. Later calls clear every typed cache and make a new version when the
        // dirty flag was set, resetting the flag atomically.
        synchronized(lock) {
            HashMap cache = GservicesValues.cache;
            value = null;
            if(cache == null) {
                GservicesValues.dirty.set(false);
                GservicesValues.cache = new HashMap<>();
                GservicesValues.version = new Object();
                contentResolver.registerContentObserver(GservicesValues.CONTENT_URI, true, new GservicesObserver());
            }
            else if(GservicesValues.dirty.getAndSet(false)) {
                GservicesValues.cache.clear();
                GservicesValues.boolCache.clear();
                GservicesValues.longCache.clear();
                GservicesValues.intCache.clear();
                GservicesValues.floatCache.clear();
                GservicesValues.version = new Object();
            }

            // The version token is captured under the lock so the unlocked query below can tell
            // whether the cache was reset while it ran.
            version = GservicesValues.version;
            // A cached key returns at once, including a cached null for a key the provider did not
            // have.
            if(GservicesValues.cache.containsKey(key)) {
                String cached = (String) GservicesValues.cache.get(key);
                if(cached != null) {
                    value = cached;
                }

                return value;
            }

            int length = GservicesValues.KEYS.length;
        }

        // The key is the only selection argument; the query runs after the lock is released, so
        // other threads can use the cache meanwhile.
        Cursor cursor = contentResolver.query(GservicesValues.CONTENT_URI, null, null, new String[]{key}, null);
        // A null cursor returns null without caching anything, so the next call queries again.
        if(cursor != null) {
            read: {
                String string;
                try {
                    if(!cursor.moveToFirst()) {
                        // Caches the result only if the cache was not reset meanwhile.
                        synchronized(lock) {
                            if(version == GservicesValues.version) {
                                GservicesValues.cache.put(key, null);
                            }
                            break read;
                        }
                    }

                    // Column 1 of the first row holds the value.
                    string = cursor.getString(1);

                    if(string != null && string.equals(null)) {
                        string = null;
                    }

                    // The value is stored only if the version token is unchanged; after a reset
                    // during the query it is returned but not cached.
                    synchronized(lock) {
                        if(version == GservicesValues.version) {
                            GservicesValues.cache.put(key, string);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure closes the cursor before the exception propagates; the normal
                    // path closes it after the labeled block.
                    cursor.close();
                    throw e;
                }

                if(string != null) {
                    value = string;
                }
            }
            cursor.close();
        }

        return value;
    }

    public CastHelper(ContextHolder context, String key) {
        this.handle = context;
        this.extra = key;
    }


    /**
     * A null context throws. Otherwise it uses the app's Resources, and the package that owns a
     * known string resource becomes the lookup package for getResourceString.
     */
    public CastHelper(Context context) {
        super();
        Objects.requireNonNull(context, "null reference");
        this.handle = context.getResources();
        this.extra = ((Resources)this.handle).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Override
    public final void onRemoteMessage(long requestId, int status, Object data) {
        // With no delegate player, the message is dropped.
        if(((RemotePlayer)this.handle) == null) {
            return;
        }

        // Status 2001 is logged as a possible queue sequence mismatch, and every registered media
        // client callback gets onSequenceMismatch before the message still goes to the delegate.
        if(status == 2001) {
            SequenceTracker tracker = (SequenceTracker)this.extra;

            tracker.logger.warn("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", tracker.localSequence);

            for (RemoteMediaClient.Callback callback : (CopyOnWriteArrayList<RemoteMediaClient.Callback>) ((RemoteMedia) ((SequenceTracker) this.extra).remoteMedia).state.callbacks) {
                callback.onSequenceMismatch();
            }

            status = 2001;
        }

        ((RemotePlayer)this.handle).onRemoteMessage(requestId, status, data);
    }

    @Override
    public final void onSequenceChanged(long value) {
        RemotePlayer player = (RemotePlayer)this.handle;
        if(player == null) {
            return;
        }

        player.onSequenceChanged(value);
    }
}
