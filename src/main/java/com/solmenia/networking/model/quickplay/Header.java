/*
 * Immutable header value with nine nullable fields. The @Json annotations on the constructor give
 * systemTime and trackingId their JSON keys, system_time and tracking_id, which HeaderJsonAdapter
 * also uses. equals and hashCode cover every field in declaration order. copy builds a fresh
 * instance from its arguments rather than changing this one.
 */
package com.solmenia.networking.model.quickplay;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Represents the header of a response from the quickplay API.
 */
@JsonClass(generateAdapter = true)
public final class Header {
    public final String source;
    public final Long code;
    public final String message;
    public final Long systemTime;
    public final Long start;
    public final Long rows;
    public final Long count;
    public final String trackingId;
    public final List<Error> errors;

    @Override
    public java.lang.String toString() {
        StringBuilder sb = (new StringBuilder()).append("Header(");
        sb.append("source").append('=').append(this.source).append(", ");
        sb.append("code").append('=').append(this.code).append(", ");
        sb.append("message").append('=').append(this.message).append(", ");
        sb.append("systemTime").append('=').append(this.systemTime).append(", ");
        sb.append("start").append('=').append(this.start).append(", ");
        sb.append("rows").append('=').append(this.rows).append(", ");
        sb.append("count").append('=').append(this.count).append(", ");
        // Labels this field as trackingID in the output text, spelled differently from the field
        // name trackingId.
        sb.append("trackingID").append('=').append(this.trackingId).append(", ");
        sb.append("errors").append('=').append(this.errors);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Nests nine 31-multiplier steps, counting null as 0; e.g. if only count = 5L, the result
        // is 5 × 31 × 31 = 4805, because two more fields follow count.
        return ((((((((this.source == null ? 0 : this.source.hashCode()) * 31
                + (this.code == null ? 0 : this.code.hashCode())) * 31
                + (this.message == null ? 0 : this.message.hashCode())) * 31
                + (this.systemTime == null ? 0 : this.systemTime.hashCode())) * 31
                + (this.start == null ? 0 : this.start.hashCode())) * 31
                + (this.rows == null ? 0 : this.rows.hashCode())) * 31
                + (this.count == null ? 0 : this.count.hashCode())) * 31
                + (this.trackingId == null ? 0 : this.trackingId.hashCode())) * 31
                + (this.errors == null ? 0 : this.errors.hashCode());
    }

    public Header(String source, Long code, String message, @Json(name = "system_time") Long systemTime, Long start, Long rows, Long count, @Json(name = "tracking_id") String trackingId, List<Error> errors) {
        this.source = source;
        this.code = code;
        this.message = message;
        this.systemTime = systemTime;
        this.start = start;
        this.rows = rows;
        this.count = count;
        this.trackingId = trackingId;
        this.errors = errors;
    }

    /**
     * Takes every field explicitly, with no defaults, so a caller changing one field must pass the
     * rest from the current instance.
     */
    public final Header copy(String source, Long code, String message, @Json(name = "system_time") Long systemTime, Long start, Long rows, Long count, @Json(name = "tracking_id") String trackingId, List<Error> errors) {
        return new Header(source, code, message, systemTime, start, rows, count, trackingId, errors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Header)) {
            return false;
        }
        Header other = (Header) o;
        // Compares field by field with null tolerance, in the same order as hashCode, so equal
        // headers hash equal.
        return Objects.equals(this.source, other.source)
                && Objects.equals(this.code, other.code)
                && Objects.equals(this.message, other.message)
                && Objects.equals(this.systemTime, other.systemTime)
                && Objects.equals(this.start, other.start)
                && Objects.equals(this.rows, other.rows)
                && Objects.equals(this.count, other.count)
                && Objects.equals(this.trackingId, other.trackingId)
                && Objects.equals(this.errors, other.errors);
    }
}
