/*
 * Pairs a Header with a list of CD entries, read from a JSON object with "header" and "data" keys.
 * Both references are final but are null when their key was absent. equals, hashCode and toString
 * all derive from these two values, so list comparison follows the list's own equals.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayCatalogDetailsResponse
{
    public final List<CD> data;
    public final Header header;

    /**
     * QuickPlayCatalogDetailsResponseJsonAdapter calls this with header first and data second.
     */
    public QuickPlayCatalogDetailsResponse(Header header, @Json(name = "data") List<CD> data)
    {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayCatalogDetailsResponse copy(Header header, @Json(name = "data") List<CD> data)
    {
        return new QuickPlayCatalogDetailsResponse(header, data);
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
            return true;

        if(other instanceof QuickPlayCatalogDetailsResponse)
        {
            QuickPlayCatalogDetailsResponse catalog = (QuickPlayCatalogDetailsResponse) other;
            if(Intrinsics.areEqual(this.header, catalog.header))
            {
                // Both header and data must match; Intrinsics.areEqual treats two nulls as equal.
                if(Intrinsics.areEqual(this.data, catalog.data))
                    return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // A null part contributes 0. For example, a null header with an empty data list gives 0 *
        // 31 + 1 = 1, since an empty List hashes to 1.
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
        // The data list is printed under the label "cd=".
        return (new StringBuilder()).append("QuickPlayCatalogDetailsResponse(header=").append(this.header).append(", cd=").append(this.data).append(")")
                .toString();
    }
}
