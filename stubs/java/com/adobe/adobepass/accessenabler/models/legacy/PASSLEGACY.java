// Stand-in for the PASSLEGACY annotation of the Adobe Pass AccessEnabler SDK, which is not served:
// marks a call whose response is read by the legacy converter.
package com.adobe.adobepass.accessenabler.models.legacy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PASSLEGACY {
}
