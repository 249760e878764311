/*
 * Holds a Header and a list of CD entries, mapped from the "header" and "data" keys of a content
 * reply. Both final references may be null when their key is missing. equals, hashCode and
 * toString derive only from these two values.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayContentResponse
{
    public final List<CD> data;
    public final Header header;

    /**
     * QuickPlayContentResponseJsonAdapter calls this positionally, header then data.
     */
    public QuickPlayContentResponse(Header header, @Json(name = "data") List<CD> data)
    {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayContentResponse copy(Header header, @Json(name = "data") List<CD> data)
    {
        return new QuickPlayContentResponse(header, data);
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
            return true;

        if(other instanceof QuickPlayContentResponse)
        {
            QuickPlayContentResponse content = (QuickPlayContentResponse) other;
            if(Intrinsics.areEqual(this.header, content.header))
            {
                // The lists are compared with the list's own equals, so element order and each
                // CD's equals decide the result.
                if(Intrinsics.areEqual(this.data, content.data))
                    return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Null parts add 0. For example, header null with data an empty list gives 0 * 31 + 1 = 1.
        int result = 0;
        Header header = this.header;
        if(header != null)
            result = header.hashCode();
        result *= 31;
        List<CD> list = this.data;
        if(list != null)
            result += list.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("QuickPlayContentResponse(header=").append(this.header).append(", data=").append(this.data).append(")").toString();
    }
}
