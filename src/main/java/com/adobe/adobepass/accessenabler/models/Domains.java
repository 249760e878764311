package com.adobe.adobepass.accessenabler.models;

import java.io.Serializable;
import java.util.ArrayList;

import pg.b_2;

public class Domains implements Serializable {

    @b_2("domain")
    private ArrayList<Domain> domain = null;

    /**
     * Returns null until the list is set or deserialized, so callers must handle null.
     */
    public ArrayList<Domain> getDomains() {
        return domain;
    }

    public void setDomain(ArrayList<Domain> domain) {
        this.domain = domain;
    }

}
