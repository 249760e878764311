/*
 * Preauthorization result holding decisions and a status; both setters return this for chaining.
 */
package com.adobe.adobepass.accessenabler.models.decision;

import com.adobe.adobepass.accessenabler.models.status.Status;

public class PreauthorizeResponse {
    public java.util.ArrayList<Decision> decisions;
    public Status status;

    /**
     * Returns the same list object that setDecisions stored, not a copy.
     */
    public java.util.ArrayList<Decision> getResources() {
        return decisions;
    }

    public Status getStatus() {
        return status;
    }

    public PreauthorizeResponse setDecisions(java.util.ArrayList<Decision> decisions) {
        this.decisions = decisions;
        return this;
    }

    public PreauthorizeResponse setStatus(Status status) {
        this.status = status;
        return this;
    }
}
