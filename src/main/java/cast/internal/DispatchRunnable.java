/*
 * One runnable type for four posted tasks, chosen by kind. Kind 0 reports an application status
 * update to a controller's listener, and kind 1 hands a pending result to its callback. Kind 2
 * binds a view with a renderer's current value. Any other kind stores a media session setting into
 * an AtomicReference and wakes a waiting thread. The roles of owner and payload depend on kind, so
 * the general constructor must get them in the matching order.
 */
package cast.internal;

import android.view.View;

import support.MediaSessionHolder;
import support.SessionWrapper;
import support.ConfigHolder;

import java.util.concurrent.atomic.AtomicReference;

import results.PendingResult;
import ads.container.ViewRenderer;
import castsdk.CastApi;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchRunnable(CastDeviceController castDeviceController, EventStore eventStore) {
        this.kind = 0;
        this.owner = castDeviceController;
        this.payload = eventStore;
    }

    /**
     * Kind 3: the wrapper becomes the payload and the reference the owner, the reverse of the
     * argument order.
     */
    public DispatchRunnable(SessionWrapper sessionWrapper, AtomicReference atomicReference) {
        this.kind = 3;
        this.payload = sessionWrapper;
        this.owner = atomicReference;
    }

    public DispatchRunnable(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean hasChanged = false;
        switch (kind) {
            case 0:

                CastDeviceController controller = (CastDeviceController) this.owner;
                EventStore status = (EventStore) this.payload;

                Logger2 logger = CastDeviceController.LOGGER;
                String applicationStatus = status.applicationStatus;

                // The listener fires when the status text differs from the last one seen, or on
                // the first update even if unchanged. For example, a first "Idle" fires, a second
                // "Idle" does not, and a later "Running" does.
                if (StringUtils2.areEqual(applicationStatus, controller.lastApplicationStatus)) {
                    hasChanged = false;
                } else {
                    controller.lastApplicationStatus = applicationStatus;
                    hasChanged = true;
                }

                logger.log("hasChanged=%b, mFirstApplicationStatusUpdate=%b", hasChanged, controller.firstApplicationStatusUpdate);

                CastApi.StatusListener statusListener = controller.applicationStatusListener;
                if(statusListener != null) {

                    if(hasChanged || controller.firstApplicationStatusUpdate) {
                        statusListener.onApplicationStatusChanged();
                    }
                }

                // Cleared after every update, whether or not a listener exists, so only the very
                // first update is forced.
                controller.firstApplicationStatusUpdate = false;
                return;
            case 1:

                PendingResult.ResultCallback callback = (PendingResult.ResultCallback) this.payload;
                PendingResult owner = (PendingResult) this.owner;

                Object result = owner.result;
                // A null result counts as cancellation.
                if(result == null) {
                    callback.onCancel();
                }
                else {
                    try {
                        callback.onResult(result);
                    } catch (RuntimeException e) {
                        // A failing callback is also told to cancel before the exception
                        // continues.
                        callback.onCancel();
                        throw e;
                    }
                }
                return;
            case 2:

                ViewRenderer renderer = (ViewRenderer) this.owner;
                renderer.bindView((View) this.payload, renderer.source.getValue());
                return;
            default:

                // Waiting threads are woken once the reference is set.
                synchronized (this.owner) {
                    try{
                        AtomicReference reference = (AtomicReference) this.owner;
                        Object value = this.payload;
                        reference.set(((MediaSessionHolder)((SessionWrapper) value).holder).cache.lookup(((MediaSessionHolder)((SessionWrapper) value).holder).getSettings().getKey(), ConfigHolder.DEFAULT));
                    } finally {
                        this.owner.notify();
                    }
                }
                return;
        }
    }
}
