// A stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which is not served: there is no ad
// service, so a request for ads always ends in an AdErrorEvent and no ad is played.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    public enum AdErrorType { LOAD, PLAY }

    public enum AdErrorCode { INTERNAL_ERROR, VAST_EMPTY_RESPONSE, UNKNOWN_ERROR }

    private final AdErrorType errorType;
    private final AdErrorCode errorCode;
    private final int errorCodeNumber;

    public AdError(AdErrorType errorType, AdErrorCode errorCode, int errorCodeNumber, String message) {
        super(message);
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorCodeNumber = errorCodeNumber;
    }

    public AdErrorType getErrorType() { return errorType; }
    public AdErrorCode getErrorCode() { return errorCode; }
    public int getErrorCodeNumber() { return errorCodeNumber; }
}
