/*
 * Gson model wrapping the list under the JSON key domain; the list stays null when that key is
 * absent.
 */
package com.adobe.adobepass.accessenabler.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Domains implements Serializable {

    @SerializedName("domain")
    private ArrayList<Domain> domain = null;

    public ArrayList<Domain> getDomains() {
        return domain;
    }

    public void setDomain(ArrayList<Domain> domain) {
        this.domain = domain;
    }

}
