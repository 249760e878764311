package cast;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client side of a remote service's binder: it keeps the binder and the interface name that
 * the service expects.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
