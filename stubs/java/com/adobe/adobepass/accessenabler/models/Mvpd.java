// Stand-in for com.adobe.adobepass.accessenabler.models.Mvpd of the Adobe Pass AccessEnabler SDK,
// which is not served: one TV provider that a viewer can sign in with.
package com.adobe.adobepass.accessenabler.models;

import java.io.Serializable;

public class Mvpd implements Serializable {
    private final String id;
    private final String displayName;
    private final boolean authPerAggregator;
    private final boolean passiveAuthnEnabled;
    private final boolean tempPass;

    public Mvpd(String id, String displayName, boolean authPerAggregator, boolean passiveAuthnEnabled, boolean tempPass) {
        this.id = id;
        this.displayName = displayName;
        this.authPerAggregator = authPerAggregator;
        this.passiveAuthnEnabled = passiveAuthnEnabled;
        this.tempPass = tempPass;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean hasAuthPerAggregator() {
        return authPerAggregator;
    }

    public boolean hasPassiveAuthnEnabled() {
        return passiveAuthnEnabled;
    }

    public boolean isTempPass() {
        return tempPass;
    }
}
