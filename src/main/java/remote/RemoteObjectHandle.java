package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A handle on an object of another process, reached through its binder.
 */
public interface RemoteObjectHandle extends IInterface {

    abstract class Stub extends Binder implements RemoteObjectHandle {
        public static final String DESCRIPTOR = "remote.RemoteObjectHandle";

        /** The local object when the binder is in this process, else a proxy on the binder; null for null. */
        public static RemoteObjectHandle asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObjectHandle) {
                return (RemoteObjectHandle) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    final class Proxy implements RemoteObjectHandle {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
