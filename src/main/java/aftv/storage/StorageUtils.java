/*
 * Static helpers that build strings, read a binder interface from a Parcel, write one string
 * preference and apply a linear mapping to a float.
 */
package aftv.storage;

import android.content.SharedPreferences;
import android.os.Parcel;

import parcels.ParcelCodec;

import remote.RemoteObjectHandle;

public final class StorageUtils {
    public static String concat(String str, Object obj) {
        // String concatenation turns a null obj into "null".
        return str + obj;
    }

    public static String appendThree(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        // Returns the builder's whole content, including anything it held before the three
        // appends.
        return builder.toString();
    }

    public static RemoteObjectHandle readInterface(Parcel parcel, Parcel parcel2) {
        // The binder comes from the first parcel; the second parcel is passed to
        // ParcelCodec.afterRead only after the interface is created.
        RemoteObjectHandle handle = RemoteObjectHandle.Stub.asInterface(parcel.readStrongBinder());
        ParcelCodec.afterRead(parcel2);
        return handle;
    }

    public static void putStringPreference(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply commits in the background and reports no result, unlike commit.
        editor.apply();
    }

    public static void appendFour(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static float mapValue(float value, float start, float scale, float offset) {
        // For example, value 3, start 1, scale 2 and offset 5 give (3 - 1) * 2 + 5 = 9.
        return (value - start) * scale + offset;
    }
}
