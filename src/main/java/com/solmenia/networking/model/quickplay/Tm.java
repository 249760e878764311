/*
 * Tm is a Moshi-readable, Parcelable record holding two strings, code and id, two optional lists
 * of Lod, named lon and losn, and a string type. writeToParcel and the nested TeamInfoCreator must
 * use the same sequence: code, id, lon, losn, type. Each list is preceded by a presence flag and,
 * when present, by its size. firstLanguageName derives a string from the name of the first entry
 * of lon, falling back to an empty string.
 */
package com.solmenia.networking.model.quickplay;

import android.os.Parcel;
import android.os.Parcelable;



import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Tm implements Parcelable {
    /**
     * Android reads this static field to rebuild Tm objects from a Parcel.
     */
    public static final Parcelable.Creator<Tm> CREATOR = new TeamInfoCreator();
    public final String code;
    public final String id;
    public final List<Lod> lon;
    public final List<Lod> losn;
    public final String type;


    @Override
    public final int describeContents() {
        return 0;
    }

    public Tm(String code, String id, List<Lod> lon, List<Lod> losn, String type) {
        this.code = code;
        this.id = id;
        this.lon = lon;
        this.losn = losn;
        this.type = type;
    }

    /**
     * Returns the name of the first element of lon. It returns an empty string when lon is null,
     * when lon is empty, or when its first element has a null name; later elements are never
     * consulted. For example, lon holding entries named null and then "A" gives "".
     */
    public final String firstLanguageName() {
        String result = "";

        List list = this.lon;
        if (!(list == null || list.isEmpty())) {
            String name = this.lon.get(0).name;
            if (name != null) {
                result = name;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tm)) {
            return false;
        }
        Tm tm = (Tm) obj;
        if (!Intrinsics.areEqual(this.code, tm.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, tm.id)) {
            return false;
        }
        // Lists are compared with their own equals, so both element order and each Lod's equality
        // matter.
        if (!Intrinsics.areEqual(this.lon, tm.lon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.losn, tm.losn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, tm.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as the other models: code through losn, with 0 for null, then a final
        // * 31 before the hash of type is added.
        int hashCode = (((((this.code == null ? 0 : this.code.hashCode()) * 31
                + (this.id == null ? 0 : this.id.hashCode())) * 31
                + (this.lon == null ? 0 : this.lon.hashCode())) * 31
                + (this.losn == null ? 0 : this.losn.hashCode())) * 31);
        String type = this.type;
        return hashCode + (type != null ? type.hashCode() : 0);
    }
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.id);
        List<Lod> list = this.lon;
        // The int flag separates a null list (0) from a present one (1). An empty list is written
        // as 1 followed by size 0, so it comes back as an empty list rather than null. For
        // example, a two-entry lon writes 1, then 2, then each entry in order.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (Lod lod : list) {
                // Each Lod writes itself with the same flags. The reader relies on Lod.CREATOR
                // consuming exactly what was written here.
                lod.writeToParcel(out, flags);
            }
        }
        List<Lod> list2 = this.losn;
        if (list2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list2.size());
            for (Lod lod : list2) {
                lod.writeToParcel(out, flags);
            }
        }
        out.writeString(this.type);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Tm(c=");
        builder.append(this.code);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", lon=");
        builder.append(this.lon);
        builder.append(", losn=");
        builder.append(this.losn);
        builder.append(", ty=");
        return builder.append(this.type).append(')').toString();
    }

    public static final class TeamInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String code = parcel.readString();
            String id = parcel.readString();
            ArrayList lon;
            // Reads mirror the writes: flag 0 means null; otherwise a size follows, then that many
            // Lod records.
            if (parcel.readInt() == 0) {
                lon = null;
            } else {
                int size = parcel.readInt();
                lon = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    lon.add(Lod.CREATOR.createFromParcel(parcel));
                }
            }
            ArrayList losn = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                losn = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    losn.add(Lod.CREATOR.createFromParcel(parcel));
                }
            }
            // type is read last, inside the constructor call, matching its place as the final
            // writeString.
            return new Tm(code, id, lon, losn, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Tm[size];
        }
    }
}
