/*
 * Holds five nullable strings, one for each aspect-ratio key of a JSON picture object ("16x9",
 * "2x3", "3x4", "4x3", "1x1"). It can also be passed between Android components as a Parcelable.
 * Values are set only through the constructor, which PicturesJsonAdapter, copy and the nested
 * creator all call. Every field is final, so an instance never changes after it is built.
 * writeToParcel and createFromParcel must use the same field order. equals and hashCode cover the
 * same five fields, so equal instances hash alike.
 */
package com.solmenia.networking.model.quickplay;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Pictures implements Parcelable
{
    /**
     * Parcelable requires a public static field with exactly this name; Android reads it to
     * rebuild Pictures instances from a Parcel.
     */
    public static final Creator<Pictures> CREATOR = new PicturesCreator();
    public final String fourByThree;
    public final String oneByOne;
    public final String sixteenByNine;
    public final String threeByFour;
    public final String twoByThree;

    public static final class PicturesCreator implements Creator<Pictures>
    {
        @Override
        public final Pictures createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the five reads left to right, which matches the constructor parameter
            // order (16x9, 2x3, 3x4, 4x3, 1x1) and the order writeToParcel writes them. Reordering
            // either side would silently move values into the wrong fields.
            return new Pictures(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Pictures[] newArray(int size)
        {
            // The array's slots all start null; callers fill it.
            return new Pictures[size];
        }
    }

    public Pictures(@Json(name = "16x9") String sixteenByNine, @Json(name = "2x3") String twoByThree, @Json(name = "3x4") String threeByFour,
                    @Json(name = "4x3") String fourByThree, @Json(name = "1x1") String oneByOne)
    {
        this.sixteenByNine = sixteenByNine;
        this.twoByThree = twoByThree;
        this.threeByFour = threeByFour;
        this.fourByThree = fourByThree;
        this.oneByOne = oneByOne;
    }

    public final Pictures copy(@Json(name = "16x9") String _sixteenByNine, @Json(name = "2x3") String _twoByThree, @Json(name = "3x4") String _threeByFour,
                               @Json(name = "4x3") String _fourByThree, @Json(name = "1x1") String _oneByOne)
    {
        // Returns a new instance built from the given values and leaves this one untouched.
        return new Pictures(_sixteenByNine, _twoByThree, _threeByFour, _fourByThree, _oneByOne);
    }

    @Override
    public final int describeContents()
    {
        // Zero tells the Parcelable machinery that the parcel holds only plain strings and no file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
            return true;

        if(other instanceof Pictures)
        {
            Pictures other1 = (Pictures) other;
            // Intrinsics.areEqual treats two nulls as equal, and all five fields must match before
            // true is returned.
            if(Intrinsics.areEqual(sixteenByNine, other1.sixteenByNine))
                if(Intrinsics.areEqual(twoByThree, other1.twoByThree))
                    if(Intrinsics.areEqual(threeByFour, other1.threeByFour))
                        if(Intrinsics.areEqual(fourByThree, other1.fourByThree))
                            if(Intrinsics.areEqual(oneByOne, other1.oneByOne))
                                return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Each field is folded in as result * 31 + hash, with null counting as 0. For example,
        // only oneByOne = "a" (hash 97) gives 97, while only sixteenByNine = "a" gives 97 * 31^4 =
        // 89581537.
        int result = 0;
        String string = this.sixteenByNine;
        if(string != null)
            result = string.hashCode();
        else
            result = 0;

        result = (result * 31) + (this.twoByThree == null ? 0 : this.twoByThree.hashCode());
        result = (result * 31) + (this.threeByFour == null ? 0 : this.threeByFour.hashCode());
        result = (result * 31) + (this.fourByThree == null ? 0 : this.fourByThree.hashCode());
        result = (result * 31) + (this.oneByOne == null ? 0 : this.oneByOne.hashCode());

        return result;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in createFromParcel.
        out.writeString(this.sixteenByNine);
        out.writeString(this.twoByThree);
        out.writeString(this.threeByFour);
        out.writeString(this.fourByThree);
        out.writeString(this.oneByOne);
    }

    @Override
    public final String toString()
    {
        return "Pictures(_sixteenByNine=" + this.sixteenByNine + ", _twoByThree=" + this.twoByThree + ", _threeByFour=" + this.threeByFour + ", _fourByThree=" + this.fourByThree + ", _oneByOne=" + this.oneByOne + ')';
    }
}
