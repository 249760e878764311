// Stand-in for com.adobe.adobepass.accessenabler.models.Requestor of the Adobe Pass AccessEnabler
// SDK, which is not served: the requestor a configuration belongs to.
package com.adobe.adobepass.accessenabler.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Requestor implements Serializable {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
