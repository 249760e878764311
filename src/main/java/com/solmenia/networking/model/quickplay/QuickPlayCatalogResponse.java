/*
 * Holds a Header and a list of Container entries read from a JSON object with "header" and "data"
 * keys. Both are final and may be null. Equality, hashing and toString depend on exactly these two
 * values.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayCatalogResponse
{
    public final List<Container> data;
    public final Header header;

    /**
     * QuickPlayCatalogResponseJsonAdapter passes header first and data second.
     */
    public QuickPlayCatalogResponse(Header header, @Json(name = "data") List<Container> data)
    {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayCatalogResponse copy(Header header, @Json(name = "data") List<Container> data)
    {
        return new QuickPlayCatalogResponse(header, data);
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(other instanceof QuickPlayCatalogResponse)
        {
            QuickPlayCatalogResponse catalogResponse = (QuickPlayCatalogResponse) other;
            // The header is compared first and data only if the headers match; both comparisons
            // count two nulls as equal.
            if(Intrinsics.areEqual(this.header, catalogResponse.header))
            {
                if(Intrinsics.areEqual(this.data, catalogResponse.data))
                    return true;
                else
                    return false;
            }
            else
                return false;
        }
        else
            return false;
    }

    @Override
    public final int hashCode()
    {
        // Computed as hash(header) * 31 + hash(data), with null as 0. For example, header null and
        // data an empty list gives 1.
        int result = 0;

        Header header = this.header;
        if(header != null)
            result = header.hashCode();
        result *= 31;
        List<Container> data = this.data;
        if(data != null)
            result += data.hashCode();

        return result;
    }

    @Override
    public final String toString()
    {
        // Uses the data list's own toString for its elements.
        return (new StringBuilder()).append("QuickPlayCatalogResponse(header=").append(this.header).append(", data=").append(this.data).append(")").toString();
    }
}
