// Stand-in for com.adobe.adobepass.accessenabler.models.Domain of the Adobe Pass AccessEnabler
// SDK, which is not served: one domain name of a configuration.
package com.adobe.adobepass.accessenabler.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Domain implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
