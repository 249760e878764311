/*
 * Authorization decision for one resource id; getError always returns null, and isAuthorized
 * returns null if it was built with null.
 */
package com.adobe.adobepass.accessenabler.models.decision;

import com.adobe.adobepass.accessenabler.models.status.Status;

public class Decision {
    public String id;
    public Boolean authorized;

    public Decision(String p_id, Boolean p_authorized){
        id = p_id;
        authorized = p_authorized;
    }

    public Status getError() {return null;}
    public String getId() {return id;}
    public Boolean isAuthorized() {return authorized;}
}
