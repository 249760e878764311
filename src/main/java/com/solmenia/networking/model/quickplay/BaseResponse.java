/*
 * Response base with a request ID defaulting to empty and an optional timestamp.
 */
package com.solmenia.networking.model.quickplay;

import java.util.Date;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public class BaseResponse {
    public String requestID = "";
    public Date timestamp;
}
