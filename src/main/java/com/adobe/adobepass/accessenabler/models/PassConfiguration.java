/*
 * Configuration filled by Gson from JSON, holding the requestor, pending authentication and logout
 * flags, client type, device and os cells, and a server time. The Boolean flags read as false when
 * absent, and getIsValid counts a configuration as valid only when a requestor was parsed. The
 * service provider URL has no JSON key of its own; getServiceProviderUrl picks the staging
 * constant or PASS_URL from whatever setServiceProviderUrl stored.
 */
package com.adobe.adobepass.accessenabler.models;

import com.adobe.adobepass.accessenabler.models.configuration.Cell;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PassConfiguration implements Serializable {

    private final static String LOG_TAG = "NAE:PassConfiguration";

    private final static String PASS_URL = "https://sp.auth.adobe.com";
    private final static String STAGING_URL = "https://sp.auth-staging.adobe.com";

    @SerializedName("requestor")
    private Requestor requestor = null;
    @SerializedName("pendingAuthentication")
    private Boolean pendingAuthentication;
    @SerializedName("pendingLogout")
    private Boolean pendingLogout;
    @SerializedName("clientType")
    private Cell<String> clientType;
    @SerializedName("device")
    private Cell<String> device;
    @SerializedName("os")
    private Cell<String> os;
    @SerializedName("time")
    private Long time;

    /**
     * Without SerializedName, Gson still maps this field by its own name, so a spUrl key in the
     * JSON would fill it.
     */
    private String spUrl;

    public Boolean getPendingAuthentication() {
        // A null value means the key was missing; it is reported as false, so callers never
        // receive null.
        return pendingAuthentication != null ? pendingAuthentication : Boolean.FALSE;
    }

    public void setPendingAuthentication(Boolean pendingAuthentication) {
        this.pendingAuthentication = pendingAuthentication;
    }

    public Requestor getRequestor() { return requestor; }

    public boolean getIsValid() {
        // Only requestor is checked; every other field may still be null.
        return requestor != null;
    }

    public void setRequestor(Requestor requestor) {
        this.requestor = requestor;
    }

    public Boolean getPendingLogout() {
        return pendingLogout != null ? pendingLogout : Boolean.FALSE;
    }

    public void setPendingLogout(Boolean pendingLogout) {
        this.pendingLogout = pendingLogout;
    }

    public Cell<String> getClientType() {
        return clientType;
    }

    public void setClientType(Cell<String> clientType) {
        this.clientType = clientType;
    }

    public Cell<String> getDevice() {
        return device;
    }

    public void setDevice(Cell<String> device) {
        this.device = device;
    }

    public Cell<String> getOs() {
        return os;
    }

    public void setOs(Cell<String> os) {
        this.os = os;
    }

    /**
     * The name differs from the JSON key time; the setter is private, and Gson writes the field
     * directly.
     */
    public Long getServerTime() {
        return time;
    }

    private void setServerTime(Long timeValue) {
        this.time = timeValue;
    }

    public void setServiceProviderUrl(String url) {
        this.spUrl = url;
    }

    public String getServiceProviderUrl() {
        // Any stored URL containing staging selects STAGING_URL; null or any other string gives
        // PASS_URL, so the stored string itself is never returned.
        return this.spUrl != null && this.spUrl.contains("staging") ? STAGING_URL : PASS_URL;
    }
}
