// Stand-in for the storage base of the Adobe Pass AccessEnabler SDK, which is not served: values
// kept across launches (persistent) and for this run (transient), and the registered applications.
package com.adobe.adobepass.accessenabler.services.storage;

import com.adobe.adobepass.accessenabler.models.PassApplication;

import java.util.HashMap;

public abstract class AbstractStorage {
    public HashMap persistentValues;
    public HashMap transientValues;

    public abstract void loadDatabase();

    public abstract void saveDatabase();

    public abstract void release();

    public abstract PassApplication getApplication(String clientId);

    public abstract void saveApplication(String clientId, PassApplication passApplication);

    public abstract void deleteApplication(String clientId);
}
