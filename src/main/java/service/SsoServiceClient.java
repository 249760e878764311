package service;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Sends storage requests to the device's single sign-on service, with a Messenger for the reply. Until
 * a service Messenger is bound, no request is sent: the caller's wait for a reply then times out.
 */
public final class SsoServiceClient {
    private static final SsoServiceClient INSTANCE = new SsoServiceClient();

    private volatile Messenger service;

    private SsoServiceClient() {}

    public static SsoServiceClient getInstance() {
        return INSTANCE;
    }

    public void bind(Messenger service) {
        this.service = service;
    }

    public void send(int what, Bundle data, Messenger replyTo) {
        Messenger target = service;
        if (target == null) {
            Log.d("SsoServiceClient", "No sign-on service bound; request " + what + " not sent");
            return;
        }
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = replyTo;
        try {
            target.send(message);
        } catch (RemoteException e) {
            Log.w("SsoServiceClient", "Request " + what + " failed", e);
        }
    }
}
