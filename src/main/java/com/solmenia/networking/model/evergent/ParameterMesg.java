/*
 * A mutable name/value pair that Moshi reads and writes under the keys paramName and paramValue.
 * Either field may be null, and equality, hashing and printing all use both fields.
 */
package com.solmenia.networking.model.evergent;



import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ParameterMesg {
    /**
     * Both fields are public and mutable, so changing one after the object is stored in a
     * hash-based collection changes its hashCode.
     */
    public String paramName;
    public String paramValue;

    public ParameterMesg(@Json(name = "paramName") String paramName, @Json(name = "paramValue") String paramValue) {
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    /**
     * copy builds a fresh instance from its arguments alone and reads none of this object's
     * fields, so both values must always be passed.
     */
    public final ParameterMesg copy(@Json(name = "paramName") String paramName, @Json(name = "paramValue") String paramValue) {
        return new ParameterMesg(paramName, paramValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterMesg)) {
            return false;
        }
        ParameterMesg parameterMesg = (ParameterMesg) obj;
        if (!Intrinsics.areEqual(this.paramName, parameterMesg.paramName)) {
            return false;
        }
        return Intrinsics.areEqual(this.paramValue, parameterMesg.paramValue);
    }

    @Override
    public final int hashCode() {
        String paramName = this.paramName;
        // Null fields hash as 0. For example, a null name and the value "x" give 0*31 +
        // "x".hashCode() = 120.
        int i = (paramName == null ? 0 : paramName.hashCode()) * 31;
        String paramValue = this.paramValue;
        return i + (paramValue != null ? paramValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParameterMesg(paramName=");
        sb.append(this.paramName);
        sb.append(", paramValue=");
        return sb.append(this.paramValue).append(')').toString();
    }
}
