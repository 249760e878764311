// Stand-in for com.adobe.adobepass.accessenabler.models.MetadataStatus of the Adobe Pass
// AccessEnabler SDK, which is not served: the answer to a metadata request.
package com.adobe.adobepass.accessenabler.models;

import java.io.Serializable;

public class MetadataStatus implements Serializable {
    private final Object userMetadataResult;

    public MetadataStatus(Object userMetadataResult) {
        this.userMetadataResult = userMetadataResult;
    }

    public Object getUserMetadataResult() {
        return userMetadataResult;
    }
}
