/*
 * Immutable value type for a JSON object of six nullable strings and a nullable string list, with
 * value-based equals, hashCode, toString and copy. It also implements Android's Parcelable.
 * writeToParcel writes the fields in declaration order, and the nested EntParcelCreator reads them
 * back in that same order to rebuild an Ent. JSON conversion is done by EntJsonAdapter, which maps
 * the two date fields to snake_case keys.
 */
package com.solmenia.networking.model.quickplay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Ent
implements Parcelable {
    /**
     * Android finds this field by the name CREATOR to rebuild Ent objects from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Ent> CREATOR = new EntParcelCreator();
    public final String con;
    public final String det;
    public final String dt;
    public final String fEdDt;
    public final String fStDt;
    public final String prd;
    public final List<String> sp;

    public Ent(String con, String det, String dt, @Json(name = "f_ed_dt") String fEdDt, @Json(name = "f_st_dt") String fStDt, String prd, List<String> sp) {
        this.con = con;
        this.det = det;
        this.dt = dt;
        this.fEdDt = fEdDt;
        this.fStDt = fStDt;
        this.prd = prd;
        this.sp = sp;
    }

    public final Ent copy(String con, String det, String dt, @Json(name = "f_ed_dt") String fEdDt, @Json(name = "f_st_dt") String fStDt, String prd, List<String> sp) {
        return new Ent(con, det, dt, fEdDt, fStDt, prd, sp);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Ent)) {
            return false;
        }
        Ent ent = (Ent) object;
        // All seven fields must be pairwise equal, with nulls matching nulls. sp is compared with
        // List equality, so element order counts.
        return !Intrinsics.areEqual(this.con, ent.con) ? false : !Intrinsics.areEqual(this.det, ent.det) ? false : !Intrinsics.areEqual(this.dt, ent.dt) ? false : !Intrinsics.areEqual(this.fEdDt, ent.fEdDt) ? false : !Intrinsics.areEqual(this.fStDt, ent.fStDt) ? false : !Intrinsics.areEqual(this.prd, ent.prd) ? false : Intrinsics.areEqual(this.sp, ent.sp);
    }

    @Override
    public final int hashCode() {
        String conValue = this.con;
        int conHash = conValue == null ? 0 : conValue.hashCode();
        String detValue = this.det;
        int detHash = detValue == null ? 0 : detValue.hashCode();
        String dtValue = this.dt;
        int dtHash = dtValue == null ? 0 : dtValue.hashCode();
        String fEdDtValue = this.fEdDt;
        int fEdDtHash = fEdDtValue == null ? 0 : fEdDtValue.hashCode();
        String fStDtValue = this.fStDt;
        int fStDtHash = fStDtValue == null ? 0 : fStDtValue.hashCode();
        String prdValue = this.prd;
        int prdHash = prdValue == null ? 0 : prdValue.hashCode();
        List<String> list = this.sp;
        int spHash = list == null ? 0 : list.hashCode();
        // Combines the seven field hashes in declaration order with multiplier 31, with nulls
        // counting as 0.
        return (((((conHash * 31 + detHash) * 31 + dtHash) * 31 + fEdDtHash) * 31 + fStDtHash) * 31 + prdHash) * 31 + spHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ent(con=");
        sb.append(this.con);
        sb.append(", det=");
        sb.append(this.det);
        sb.append(", dt=");
        sb.append(this.dt);
        sb.append(", fEdDt=");
        sb.append(this.fEdDt);
        sb.append(", fStDt=");
        sb.append(this.fStDt);
        sb.append(", prd=");
        sb.append(this.prd);
        sb.append(", sp=");
        sb.append(this.sp);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The check reports the parameter under the name "out", not "parcel".
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the parcel format. createFromParcel reads the six strings and then
        // the list in exactly this order, so adding, removing or reordering a field needs the same
        // change in both places.
        parcel.writeString(this.con);
        parcel.writeString(this.det);
        parcel.writeString(this.dt);
        parcel.writeString(this.fEdDt);
        parcel.writeString(this.fStDt);
        parcel.writeString(this.prd);
        parcel.writeStringList(this.sp);
    }

    public static final class EntParcelCreator
    implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String con = parcel.readString();
            String det = parcel.readString();
            String dt = parcel.readString();
            String fEdDt = parcel.readString();
            String fStDt = parcel.readString();
            String prd = parcel.readString();
            // sp comes back as a newly created ArrayList, so the rebuilt Ent holds a different
            // list instance from the one that was written.
            ArrayList<String> sp = parcel.createStringArrayList();
            return new Ent(con, det, dt, fEdDt, fStDt, prd, sp);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Ent[size];
        }
    }

}
