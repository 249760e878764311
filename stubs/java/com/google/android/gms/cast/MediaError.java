// A stand-in for the Google Cast framework (play-services-cast), which is not served: the media types only keep
// what they are given (what a receiver is sent and what it reports).
package com.google.android.gms.cast;

public class MediaError {
    private final String type;
    private final String reason;
    private final Integer detailedErrorCode;

    public MediaError(String type, String reason, Integer detailedErrorCode) {
        this.type = type;
        this.reason = reason;
        this.detailedErrorCode = detailedErrorCode;
    }

    public String getType() { return type; }
    public String getReason() { return reason; }
    public Integer getDetailedErrorCode() { return detailedErrorCode; }
}
