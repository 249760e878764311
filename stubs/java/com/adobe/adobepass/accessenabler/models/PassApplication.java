// Stand-in for com.adobe.adobepass.accessenabler.models.PassApplication of the Adobe Pass
// AccessEnabler SDK, which is not served: the registered client application, kept as the
// serialized content the SDK stores.
package com.adobe.adobepass.accessenabler.models;

import java.io.Serializable;

public class PassApplication implements Serializable {
    private final String content;

    public PassApplication(String content) {
        this.content = content;
    }

    public static PassApplication getContent(String content) {
        return content == null ? null : new PassApplication(content);
    }

    @Override
    public String toString() {
        return content;
    }
}
