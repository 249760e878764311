/*
 * Client-side binder proxy for the remote cast service, bound to its interface descriptor.
 */
package cast.internal;

import android.os.IBinder;

import cast.BinderProxy;

public final class CastServiceProxy extends BinderProxy {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }
}
