/*
 * Turns incoming data (a checked payload, a JsonReader, a status with a message, or a Bundle) into
 * objects, with one method for each implemented interface. Only e(Bundle) reads the kind fixed at
 * construction. Kinds 1 and 2 rebuild x0_2 and e2_2.a_2 from their Bundle keys, and every other
 * kind rebuilds z9.a_2. The other methods act the same for every instance, and g(...) writes a
 * static flag on a0_2 that all instances share.
 */
package app.session;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import k8.e2_2;
import k8.t1_2;
import k8.x0_2;
import app.session.a0_2;
import app.session.u_2;

public final class ArgsDecoder implements i7.n_2.a_2, k8.h_2.a_2, pf.a_2.a_3, nk.o_2, vk.b_2.c_2 {
    /**
     * kind is stored without a range check, so any value other than 1 or 2 sends e(Bundle) to its
     * default branch.
     */
    public ArgsDecoder(int kind)
    {
        this.kind = kind;
    }

    /**
     * The payload is rejected first, so the branch below only sees payloads that jj.e_2.a accepts.
     * The class of payload.b then picks the second constructor argument: jj.c_2 gets u6.p_2.l and
     * jj.a_2 gets u_2.n. Any other value, null included since instanceof is false for null, throws
     * kj.c_2 with that value in the message.
     */
    public final kj.d_2 a(oj.s_2 payload)
        throws kj.c_2
    {
        kj.d_2 result;
        if (!jj.e_2.a(payload)) {
            throw new kj.c_2((new StringBuilder()).append("Payload is not valid: ").append( payload.b).toString());
        }
        jj.b_2 presentationWrapper = payload.b;
        if (presentationWrapper instanceof jj.c_2) {
            result = new kj.d_2(payload, u6.p_2.l);
        } else {
            if (!(presentationWrapper instanceof jj.a_2)) {
                throw new kj.c_2((new StringBuilder()).append("Presentation not supported: ").append( payload.b).toString());
            }
            result = new kj.d_2(payload, u_2.n);
        }
        return result;
    }

    public final int kind;
    /**
     * Kinds 1 and 2 have their own branches in e(Bundle), while 0, 3, 5 and 6 all reach its
     * default, so those four decode Bundles identically.
     */
    public static final ArgsDecoder TYPE_ZERO = new ArgsDecoder(0);
    public static final ArgsDecoder TYPE_ONE = new ArgsDecoder(1);
    public static final ArgsDecoder TYPE_TWO = new ArgsDecoder(2);
    public static final ArgsDecoder TYPE_THREE = new ArgsDecoder(3);
    public static final ArgsDecoder TYPE_FIVE = new ArgsDecoder(5);
    public static final ArgsDecoder TYPE_SIX = new ArgsDecoder(6);

    /**
     * pf.a_2.b does all the reading, and its result is returned as is.
     */
    @Override
    public final Object b(JsonReader jsonReader)
        throws IOException
    {
        Object object = null;
        object = pf.a_2.b(jsonReader);
        return object;
    }

    /**
     * Only a status that e7.b_2.t accepts yields a value: the message goes through bl.g_2.z and
     * the chain ends by fetching "channel_id". For any other status the message is never touched
     * and the result is null.
     */
    @Override
    public final Object d(int status, Map _map, String message)
        throws bl.a_2
    {
        if (e7.b_2.t(status)) {
            return bl.g_2.z(message).x().i("channel_id").C();
        }
        return null;
    }

    /**
     * Only true has an effect: it sets the static a0_2.o. False never clears it, so once set the
     * flag stays set for every instance.
     */
    @Override
    public final void g(boolean value)
    {
        a0_2 instance = a0_2.a;
        if (value) {
            a0_2.o = true;
        }

        return;
    }

    @Override
    public final k8.h_2 e(Bundle bundle)
    {
        k8.h_2 xVar = null;
        switch (kind) {
        case 1:
            // getCharSequence returns null for an absent key, so any missing text key leaves its
            // builder field null.
            x0_2.a_2 options = new x0_2.a_2();
            options.a = bundle.getCharSequence(x0_2.u0);
            options.b = bundle.getCharSequence(x0_2.v0);
            options.c = bundle.getCharSequence(x0_2.w0);
            options.d = bundle.getCharSequence(x0_2.x0);
            options.e = bundle.getCharSequence(x0_2.y0);
            options.f = bundle.getCharSequence(x0_2.z0);
            options.g = bundle.getCharSequence(x0_2.A0);
            // A nested bundle is decoded through t1_2.i only when its key exists and holds a
            // non-null Bundle. Otherwise options.h keeps the builder's value, and C0 below follows
            // the same rule.
            if (bundle.containsKey(x0_2.B0)) {
                Bundle innerBundle = bundle.getBundle(x0_2.B0);
                if (innerBundle != null) {
                    options.h = (t1_2) t1_2.i.e(innerBundle);
                }
            }

            if (bundle.containsKey(x0_2.C0)) {
                Bundle innerBundle = bundle.getBundle(x0_2.C0);
                if (innerBundle != null) {
                    options.i = (t1_2) t1_2.i.e(innerBundle);
                }
            }

            // The array is cloned, so a later write into the bundle's array leaves options.j
            // unchanged.
            byte[] byteArray = bundle.getByteArray(x0_2.D0);
            // getInt returns 0 for a missing key, so containsKey is checked first to keep an
            // absent value (null) apart from a stored 0.
            Integer optionalInt = bundle.containsKey(x0_2.W0) ? Integer.valueOf(bundle.getInt(x0_2.W0)) : null;
            options.j = byteArray != null ? (byte[])byteArray.clone() : null;
            options.k = optionalInt;
            options.l = (Uri)bundle.getParcelable(x0_2.E0);
            options.x = bundle.getCharSequence(x0_2.P0);
            options.y = bundle.getCharSequence(x0_2.Q0);
            options.z = bundle.getCharSequence(x0_2.R0);
            options.C = bundle.getCharSequence(x0_2.U0);
            options.D = bundle.getCharSequence(x0_2.V0);
            options.E = bundle.getCharSequence(x0_2.X0);
            options.G = bundle.getBundle(x0_2.a1);
            // Each primitive field is assigned only when its key exists, so missing keys keep the
            // builder's initial values instead of 0 or false.
            if (bundle.containsKey(x0_2.F0)) {
                options.m = bundle.getInt(x0_2.F0);
            }

            if (bundle.containsKey(x0_2.G0)) {
                options.n = bundle.getInt(x0_2.G0);
            }

            if (bundle.containsKey(x0_2.H0)) {
                options.o = bundle.getInt(x0_2.H0);
            }

            if (bundle.containsKey(x0_2.Z0)) {
                options.p = bundle.getBoolean(x0_2.Z0);
            }

            if (bundle.containsKey(x0_2.I0)) {
                options.q = bundle.getBoolean(x0_2.I0);
            }

            if (bundle.containsKey(x0_2.J0)) {
                options.r = bundle.getInt(x0_2.J0);
            }

            if (bundle.containsKey(x0_2.K0)) {
                options.s = bundle.getInt(x0_2.K0);
            }

            if (bundle.containsKey(x0_2.L0)) {
                options.t = bundle.getInt(x0_2.L0);
            }

            if (bundle.containsKey(x0_2.M0)) {
                options.u = bundle.getInt(x0_2.M0);
            }

            if (bundle.containsKey(x0_2.N0)) {
                options.v = bundle.getInt(x0_2.N0);
            }

            if (bundle.containsKey(x0_2.O0)) {
                options.w = bundle.getInt(x0_2.O0);
            }

            if (bundle.containsKey(x0_2.S0)) {
                options.A = bundle.getInt(x0_2.S0);
            }

            if (bundle.containsKey(x0_2.T0)) {
                options.B = bundle.getInt(x0_2.T0);
            }

            if (bundle.containsKey(x0_2.Y0)) {
                options.F = bundle.getInt(x0_2.Y0);
            }

            xVar = new x0_2(options);

            return xVar;

        case 2:
            // The group bundle is required: if key m is missing, requireNonNull throws
            // NullPointerException before anything is decoded.
            Bundle groupBundle = bundle.getBundle(e2_2.a_2.m);
            Bundle checkedBundle = Objects.requireNonNull(groupBundle);
            o9.s0_2 tracks = (o9.s0_2)o9.s0_2.o.e(checkedBundle);
            int[] trackSelected = bundle.getIntArray(e2_2.a_2.n);
            int[] trackValues;
            // A missing int array becomes a zero-filled array sized by tracks.h. For example,
            // tracks.h of 3 gives {0, 0, 0}, and the boolean array below likewise gives {false,
            // false, false}.
            if (trackSelected == null) {
                trackValues = new int[tracks.h];
            } else {
                trackValues = trackSelected;
            }

            boolean[] selected = bundle.getBooleanArray(e2_2.a_2.o);
            boolean[] selectedValues;
            if (selected == null) {
                selectedValues = new boolean[tracks.h];
            } else {
                selectedValues = selected;
            }

            boolean flag = bundle.getBoolean(e2_2.a_2.p, false);
            return new e2_2.a_2(tracks, flag, trackValues, selectedValues);

        default:
            // These getters return null for absent keys, so text, both alignments and the bitmap
            // may all be null.
            CharSequence text = bundle.getCharSequence(z9.a_2.z);
            Layout.Alignment alignment = (Layout.Alignment)bundle.getSerializable(z9.a_2.A);
            Layout.Alignment secondAlignment = (Layout.Alignment)bundle.getSerializable(z9.a_2.B);
            Bitmap bitmap = (Bitmap)bundle.getParcelable(z9.a_2.C);

            // defaults apply when a key is absent
            float firstFloat = -3.4028235E38F;
            int firstInt = Integer.MIN_VALUE;
            if (bundle.containsKey(z9.a_2.D) && bundle.containsKey(z9.a_2.E)) {
                firstFloat = bundle.getFloat(z9.a_2.D);
                firstInt = bundle.getInt(z9.a_2.E);
            }

            int secondInt = Integer.MIN_VALUE;
            if (bundle.containsKey(z9.a_2.F)) {
                secondInt = bundle.getInt(z9.a_2.F);
            }

            float secondFloat = -3.4028235E38F;
            if (bundle.containsKey(z9.a_2.G)) {
                secondFloat = bundle.getFloat(z9.a_2.G);
            }

            int thirdInt = Integer.MIN_VALUE;
            if (bundle.containsKey(z9.a_2.H)) {
                thirdInt = bundle.getInt(z9.a_2.H);
            }

            float thirdFloat = -3.4028235E38F;
            int fourthInt = Integer.MIN_VALUE;
            if (bundle.containsKey(z9.a_2.J) && bundle.containsKey(z9.a_2.I)) {
                thirdFloat = bundle.getFloat(z9.a_2.J);
                fourthInt = bundle.getInt(z9.a_2.I);
            }

            float fourthFloat = -3.4028235E38F;
            if (bundle.containsKey(z9.a_2.K)) {
                fourthFloat = bundle.getFloat(z9.a_2.K);
            }

            float fifthFloat = -3.4028235E38F;
            if (bundle.containsKey(z9.a_2.L)) {
                fifthFloat = bundle.getFloat(z9.a_2.L);
            }

            int color = -16777216;
            boolean colorSet = false;
            if (bundle.containsKey(z9.a_2.M)) {
                color = bundle.getInt(z9.a_2.M);
                colorSet = true;
            }

            // r0 gates colorSet after M is read. With M=5 stored and r0 absent, color is 5 but
            // colorSet ends false, so colorSet is true only when both keys agree.
            if (!bundle.getBoolean(z9.a_2.r0, false)) {
                colorSet = false;
            }

            int fifthInt = Integer.MIN_VALUE;
            if (bundle.containsKey(z9.a_2.s0)) {
                fifthInt = bundle.getInt(z9.a_2.s0);
            }

            // Unlike the other floats, this one defaults to 0.0F.
            float sixthFloat = 0.0F;
            if (bundle.containsKey(z9.a_2.t0)) {
                sixthFloat = bundle.getFloat(z9.a_2.t0);
            }

            // The argument order must match z9.a_2's parameters, and here fourthInt comes before
            // thirdFloat.
            return new z9.a_2(text, alignment, secondAlignment, bitmap, firstFloat, firstInt, secondInt, secondFloat,
                    thirdInt, fourthInt, thirdFloat, fourthFloat, fifthFloat, colorSet, color, fifthInt, sixthFloat);
        }
    }
}
