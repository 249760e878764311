/*
 * Implements several interface callbacks whose behavior is chosen by the kind given at
 * construction. With kind 0, g(...) sets a static flag on a0_2. With any other kind it builds a
 * GET request for the "/cloudbridge_settings" path, logs it and calls d() on it. e(Bundle)
 * rebuilds w0_2.f_2 for kind 2, d2_2.d_2 for kind 3 and ja.n_2.c_2 for every other kind. b(...)
 * reads one JSON object into an of.f_2.a_2 builder, and create() returns a new sl.f_2, so neither
 * of those depends on kind.
 */
package app.session;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

import k8.d2_2;
import k8.w0_2;
import app.session.a0_2;
import app.session.d0;
import app.session.k0_2;
import app.session.l0;

import org.json.JSONException;

public final class PayloadCodec implements i7.n_2.a_2, k8.h_2.a_2, pf.a_2.a_3, tj.c_2 {
    public PayloadCodec(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void g(boolean result)
    {
        // Both branches act only on true. Kind 0 sets a0_2.m and never clears it, and every other
        // kind issues the request.
        int kind = this.kind;
        switch (kind) {
        case 0:
            a0_2 instance = a0_2.a;
            if (result) {
                a0_2.m = true;
            }
            break;

        default:
            if (result) {
                try {
                    // keeps the checked JSONException catch legal; never runs
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The path comes from joining a0_2.b() with "/cloudbridge_settings" through
                    // zo.k_2.m. The request is logged before d() runs, so the log entry exists
                    // even if d() throws.
                    d0 request = new d0(null, zo.k_2.m(a0_2.b(), "/cloudbridge_settings"), null, k0_2.GET, w6.c_2.a, 32);
                    i7.x_2.e.b(l0.APP_EVENTS, "w6.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                    request.d();
                } catch (JSONException exception) {
                    Object[] args = new Object[]{f.d_2.G(exception)};
                    i7.x_2.e.b(l0.APP_EVENTS, "w6.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", args);
                }
            }
            break;
        }
    }

    @Override
    public final k8.h_2 e(Bundle bundle)
    {
        Object mVar;
        int kind = this.kind;
        w0_2.f_2 defaultBuilder = null;

        switch (kind) {
        case 2:
            defaultBuilder = w0_2.f_2.m;
            // Each missing key falls back to the matching field of w0_2.f_2.m, so an empty bundle
            // yields an object with that instance's values.
            mVar = new w0_2.f_2(bundle.getLong(w0_2.f_2.n, defaultBuilder.h), bundle.getLong(w0_2.f_2.o, defaultBuilder.i),
                    bundle.getLong(w0_2.f_2.p, defaultBuilder.j),
                    bundle.getFloat(w0_2.f_2.q, defaultBuilder.k),
                    bundle.getFloat(w0_2.f_2.r, defaultBuilder.l));
            break;

        case 3:
            w0_2 item;
            Bundle bboxvalue = bundle.getBundle(d2_2.d_2.B);
            // A missing item bundle falls back to w0_2.n instead of leaving item null.
            if (bboxvalue != null) {
                item = (w0_2) w0_2.t.e(bboxvalue);
            } else {
                item = w0_2.n;
            }

            // Missing time keys default to -9223372036854775807L (Long.MIN_VALUE + 1), while
            // defaultPositionUs, both period indexes and positionOffsetUs default to 0.
            long windowStartUs = bundle.getLong(d2_2.d_2.C, -9223372036854775807L);
            long windowDefaultStartPositionUs = bundle.getLong(d2_2.d_2.D, -9223372036854775807L);
            long elapsedRealtimeEpochOffsetMs = bundle.getLong(d2_2.d_2.E, -9223372036854775807L);
            boolean isSeekable = bundle.getBoolean(d2_2.d_2.F, false);
            boolean isDynamic = bundle.getBoolean(d2_2.d_2.G, false);
            w0_2.f_2 liveConfiguration = null;
            bboxvalue = bundle.getBundle(d2_2.d_2.H);
            // liveConfiguration stays null when key H is absent.
            if (bboxvalue != null) {
                liveConfiguration = (w0_2.f_2) w0_2.f_2.s.e(bboxvalue);
            }

            boolean isPlaceholder = bundle.getBoolean(d2_2.d_2.I, false);
            long defaultPositionUs = bundle.getLong(d2_2.d_2.J, 0L);
            long durationUs = bundle.getLong(d2_2.d_2.K, -9223372036854775807L);
            int firstPeriodIndex = bundle.getInt(d2_2.d_2.L, 0);
            int lastPeriodIndex = bundle.getInt(d2_2.d_2.M, 0);
            long positionOffsetUs = bundle.getLong(d2_2.d_2.r0, 0L);
            d2_2.d_2 window = new d2_2.d_2();
            window.d(d2_2.d_2.z, item, null, windowStartUs, windowDefaultStartPositionUs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionOffsetUs);
            // isPlaceholder is not passed to d(...), so it is set on the window after that call.
            window.s = isPlaceholder;
            mVar = window;
            break;

        default:
            ja.n_2.c_2 start = ja.n_2.c_2.b1;
            // Every remaining kind hands the whole bundle to the ja.n_2.c_2.a_2 constructor.
            ja.n_2.c_2.a_2 aVar = new ja.n_2.c_2.a_2(bundle);

            mVar = new ja.n_2.c_2(aVar);
            break;
        }

        return (k8.h_2) mVar;
    }

    public final int kind;
    public static final PayloadCodec TYPE_ZERO = new PayloadCodec(0);
    public static final PayloadCodec TYPE_ONE = new PayloadCodec(1);
    public static final PayloadCodec TYPE_TWO = new PayloadCodec(2);
    public static final PayloadCodec TYPE_THREE = new PayloadCodec(3);
    public static final PayloadCodec TYPE_FIVE = new PayloadCodec(5);
    public static final PayloadCodec TYPE_SIX = new PayloadCodec(6);

    @Override
    public final Object b(JsonReader jsonReader)
        throws IOException
    {
        Object payload = null;
        zf.d_2 helper;
        of.f_2.a_2 fileResult;
        String objectId;
        String folderName;
        byte[] binaryContent;

        helper = pf.a_2.a;
        fileResult = new of.f_2.a_2();
        // The input must be a single JSON object. "filename" and "contents" feed the builder, and
        // any other member is skipped with skipValue, so the reader always lands on the next name.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            objectId = jsonReader.nextName();
            Objects.requireNonNull(objectId);
            if (objectId.equals("filename")) {
                folderName = jsonReader.nextString();
                fileResult.c(folderName);
            } else {
                if (objectId.equals("contents")) {
                    // Flag 2 is Base64.NO_WRAP, and malformed Base64 text makes decode throw
                    // IllegalArgumentException.
                    binaryContent = Base64.decode(jsonReader.nextString(), 2);
                    fileResult.b(binaryContent);
                } else {
                    jsonReader.skipValue();
                }
            }
        }

        // endObject has to follow the loop so the closing brace is consumed before the builder
        // result is taken.
        jsonReader.endObject();

        payload = fileResult.a();
        return payload;
    }

    /**
     * A new sl.f_2 is returned on each call, and no instance is reused.
     */
    @Override
    public final Object create()
    {
        Object fileResult = new sl.f_2();

        return fileResult;
    }
}
