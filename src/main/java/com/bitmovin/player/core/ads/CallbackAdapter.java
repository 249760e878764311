/*
 * Holds one target object and implements several single-method callback interfaces, each method
 * casting the target to the type it expects. Which method is called decides how the target is
 * read, so an instance must be built with a target that matches the interface it is used through.
 * Otherwise the cast fails with a ClassCastException at call time. The largest method reads a file
 * of named float blocks, renames the entries, constructs a d7.b_2 from them, and then resolves a
 * rule file for each entry in the target list.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.core.warning.WarningCallback;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements WarningCallback, c7.j_2.a_2, kd.h_2, uj.q_2.b_2, na.q_2.a_2, kd.a_2, kd.f_2 {
    /**
     * Every interface method reads this field, and its runtime type must match the cast of
     * whichever method is called.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object cVar) {
        // The target is cast to k8.n1_2, and its m field is passed to the listener's
        // onPlaybackSuppressionReasonChanged.
        k8.n1_2 playbackInfo = (k8.n1_2) this.target;
        ((k8.p1_2.c_2) cVar).onPlaybackSuppressionReasonChanged(playbackInfo.m);
    }

    @Override
    public Object i(kd.i_2 task) {
        kd.j_2 completer = (kd.j_2) this.target;
        ExecutorService executorService = mf.k0_2.a;
        // If task.q() is true, the value of task.m() goes to the target's d. Otherwise the
        // exception from task.l() goes to c.
        if (task.q()) {
            completer.d(task.m());
            return null;
        }
        Exception exception = task.l();
        // If l() returned null, this throws a NullPointerException before c is called.
        Objects.requireNonNull(exception);
        completer.c(exception);
        return null;
    }

    @Override
    public void onWarning(PlayerWarningCode playerWarningCode, String str) {
        // Forwards the warning to AdManager's static handler with the target as the manager, so
        // the target must be an AdManager.
        AdManager.onWarning((AdManager) this.target, playerWarningCode, str);
    }

    @Override
    public void a(int value, boolean flag) {
        uj.q_2 this$0 = (uj.q_2) this.target;
        int cachedValue = uj.q_2.m;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Forwards both arguments to the target's listener field i. When that field is null the
        // call is dropped.
        uj.q_2.b_2 listener = this$0.i;
        if (listener != null) {
            listener.a(value, flag);
        }
    }

    @Override
    public kd.i_2 e(Object obj) {
        // The target must be a String and the argument a kg.i0_2. Both go to FirebaseMessaging.c,
        // whose result is returned.
        return FirebaseMessaging.c((String) this.target, (kg.i0_2) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        // The target is a one-argument Kotlin function, invoked with the success value. A null
        // target fails the check first.
        Function1 function = (Function1) this.target;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public void b(File file) {
        HashMap hashMap = null;
        Map map;
        // The target here is a list of entries, and each one is processed once the file has
        // produced an object.
        List<d7.f_2.b_2> callbacks = (List) this.target;
        Intrinsics.checkNotNullParameter(callbacks, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        d7.b_2.a_2 modelCompanion = d7.b_2.m;
        // When n7.a_2.b returns true for d7.h_2, the whole parse is skipped and hashMap stays
        // null.
        if (!n7.a_2.b(d7.h_2.class)) {
            try {
                // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data.
                FileInputStream rulesStream = new FileInputStream(file);
                // The value of available() is used as the size, and that many bytes are read into
                // memory at once.
                int available = rulesStream.available();
                DataInputStream in = new DataInputStream(rulesStream);
                byte[] buffer = new byte[available];
                in.readFully(buffer);
                in.close();
                hashMap = null;
                // Files shorter than the 4-byte length prefix make b return here, so no entry in
                // the list is processed.
                if (available < 4) {
                    return;
                }
                ByteBuffer wrap = ByteBuffer.wrap(buffer, 0, 4);
                wrap.order(ByteOrder.LITTLE_ENDIAN);
                int headerLength = wrap.getInt();
                // A negative header length, or one larger than the bytes after the prefix, also
                // returns from b. A 100-byte file allows a header of at most 96 bytes.
                if (headerLength < 0 || available - 4 < headerLength) {
                    return;
                }
                // The header occupies bytes 4 to 4 plus headerLength and is decoded with the
                // charset held in or.a_2.b.
                String str = new String(buffer, 4, headerLength, or.a_2.b);
                JSONObject jSONObject = new JSONObject(str);
                JSONArray jSONArray = jSONObject.names();
                int length = jSONArray.length();
                String[] strArr = new String[length];
                int lastKeyIndex = length - 1;
                // Copies the JSON key names into strArr in the order names() returns them.
                if (lastKeyIndex >= 0) {
                    int keyIndex = 0;
                    while (true) {
                        int nextKeyIndex = keyIndex + 1;
                        strArr[keyIndex] = jSONArray.getString(keyIndex);
                        if (nextKeyIndex > lastKeyIndex) {
                            break;
                        }
                        keyIndex = nextKeyIndex;
                    }
                }
                // Data blocks are consumed in strArr's order after this call, so the float data in
                // the file must follow that order.
                no.j_2.F(strArr);
                HashMap<String, d7.a_2> hashMap2 = new HashMap<>();
                int keyPosition = 0;
                // Float data starts right after the header. Each key consumes one block and moves
                // startIndex to the block's end.
                int startIndex = headerLength + 4;
                while (true) {
                    if (keyPosition >= strArr.length) {
                        hashMap = hashMap2;
                        break;
                    }
                    String key = strArr[keyPosition];
                    keyPosition++;
                    // Null entries are skipped without consuming any data.
                    if (key != null) {
                        JSONArray jSONArray2 = jSONObject.getJSONArray(key);
                        int length2 = jSONArray2.length();
                        int[] to = new int[length2];
                        int size = 1;
                        int lastDimension = length2 - 1;
                        // Each dimension is multiplied into size, and an empty shape leaves size
                        // at 1. A negative dimension returns from b. multiplyExact throws on int
                        // overflow, and the catch below swallows that, leaving hashMap null.
                        if (lastDimension >= 0) {
                            int dimension = 0;
                            while (true) {
                                int nextDimension = dimension + 1;
                                to[dimension] = jSONArray2.getInt(dimension);
                                if (to[dimension] < 0) {
                                    return;
                                }
                                size = Math.multiplyExact(size, to[dimension]);
                                if (nextDimension > lastDimension) {
                                    break;
                                }
                                dimension = nextDimension;
                            }
                        }
                        // Stops at the first key whose block would run past the end of the file,
                        // which leaves hashMap null. With 40 bytes left, a shape of 2 by 5 needs
                        // 10 floats and fits, but 3 by 5 needs 15 and does not.
                        if (size > (available - startIndex) / 4) {
                            break;
                        }
                        int endIndex = startIndex + (size * 4);
                        ByteBuffer wrap2 = ByteBuffer.wrap(buffer, startIndex, size * 4);
                        wrap2.order(ByteOrder.LITTLE_ENDIAN);
                        d7.a_2 tensor = new d7.a_2(to);
                        // Reads size little-endian floats from the block into the new object's c
                        // array, starting at index 0.
                        wrap2.asFloatBuffer().get(tensor.c, 0, size);
                        hashMap2.put(key, tensor);
                        startIndex = endIndex;
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th2) {
                n7.a_2.a(th2, d7.h_2.class);
                hashMap = null;
            }
        }
        map = null;
        // Each parsed key is renamed through the static map d7.b_2.n when that map has an entry
        // for it. Keys absent from the map keep their names.
        if (hashMap != null) {
            HashMap remapped = new HashMap<>();
            Map keyMapping;
            if (!n7.a_2.b(d7.b_2.class)) {
                try {
                    keyMapping = d7.b_2.n;
                } catch (Throwable th) {
                    n7.a_2.a(th, d7.b_2.class);
                    keyMapping = null;
                }
            } else {
                keyMapping = null;
            }
            boolean complete = true;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String key = (String) entry.getKey();
                if (keyMapping.containsKey(entry.getKey())) {
                    key = (String) keyMapping.get(entry.getKey());
                    // A key mapped to null abandons the whole renaming, so map stays null and no
                    // object is built.
                    if (key == null) {
                        complete = false;
                        break;
                    }
                }
                remapped.put(key, entry.getValue());
            }
            if (complete) {
                map = remapped;
            }
        }
        d7.b_2 model = null;
        if (map != null) {
            try {
                // A constructor exception is swallowed and leads to the return below, so no entry
                // in the list is processed.
                model = new d7.b_2(map, null);
            } catch (Exception ignored) {
            }
        }
        if (model == null) {
            return;
        }
        // For each entry, the file name joins field a, an underscore, field d and the rule suffix
        // through il.e_2.d. The file lives in the directory returned by d7.h_2.c().
        for (d7.f_2.b_2 handler : callbacks) {
            StringBuilder builder = new StringBuilder();
            builder.append(handler.a);
            builder.append('_');
            String fileName = il.e_2.d(builder, handler.d, "_rule");
            String remoteURL = handler.c;
            androidx.fragment.app.i_2 callback = new androidx.fragment.app.i_2(handler, model);
            File ruleFile = new File(d7.h_2.c(), fileName);
            // When the file already exists, or the entry has no remote URL, the callback gets the
            // local file directly. Otherwise a c7.j_2 task is started with the URL, the file and
            // the callback.
            if (remoteURL == null || ruleFile.exists()) {
                callback.b(ruleFile);
            } else {
                new c7.j_2(remoteURL, ruleFile, callback).execute(new String[0]);
            }
        }
    }
}
