/*
 * Delivers one text message to the handler a controller has registered for its namespace, passing
 * the controller's API client, or logs and drops the message when none is registered.
 */
package cast.internal;

import castsdk.CastApi;

public final class NamespaceMessageTask implements Runnable {
    public final CastDeviceController owner;
    public final String namespace;
    public final String data;

    @Override
    public final void run() {
        CastApi.MessageHandler callback;
        // Only the map lookup holds the lock; the handler runs after it is released.
        synchronized (this.owner.namespaceHandlers) {
            callback = (CastApi.MessageHandler) this.owner.namespaceHandlers.get(this.namespace);
        }
        if (callback != null) {
            callback.onMessage(this.owner.apiClient, this.namespace, this.data);
        } else {
            CastDeviceController.LOGGER.log("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }

    public NamespaceMessageTask(CastDeviceController castDeviceController, String str, String str2) {
        this.owner = castDeviceController;
        this.namespace = str;
        this.data = str2;
    }
}
