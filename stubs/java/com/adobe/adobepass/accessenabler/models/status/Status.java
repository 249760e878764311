// Stand-in for com.adobe.adobepass.accessenabler.models.status.Status of the Adobe Pass
// AccessEnabler SDK, which is not served: the status of a finished request.
package com.adobe.adobepass.accessenabler.models.status;

public class Status {
    private final int status;
    private final String code;
    private final String message;

    public Status(int status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
