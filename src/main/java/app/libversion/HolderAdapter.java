/*
 * Adapts one stored delegate object to several listener callbacks, and each callback casts the
 * delegate to the type it expects. Container and engine events refresh parts of an AdContainer,
 * accept applies an AdPayload's data to the given AdTarget, and a loaded bitmap is handed to an
 * ImageController. The no-argument form holds a HashSet instead, which LibraryUserAgent locks and
 * reads. A callback that does not match the delegate's actual type throws ClassCastException.
 */
package app.libversion;

import android.graphics.Bitmap;
import android.view.View;

import java.util.HashSet;

import ads.container.AdConstants;
import ads.container.AdContainer;
import ads.container.AdPayload;
import ads.container.AdTarget;
import ads.container.ContainerListener;

import callbacks.Callback;

import cast.internal.Logger;

import images.ImageController;
import images.ImageLoadListener;

/**
 * Shared implementation whose {@code delegate} meaning depends on the constructor that created it.
 */
public final class HolderAdapter implements ImageLoadListener, Callback, ContainerListener {
    public static volatile HolderAdapter instance;
    public final Object delegate;

    public HolderAdapter(Object o) {
        this.delegate = o;
    }

    /**
     * The set starts empty, so LibraryUserAgent returns only its base string until entries are
     * added.
     */
    public HolderAdapter() {
        this.delegate = new HashSet<>();
    }

    public HolderAdapter(AdContainer container) {
        this.delegate = container;
    }

    @Override
    public final void onContainerEvent() {
        ((AdContainer) this.delegate).getPrimary().update();
        ((AdContainer) this.delegate).getSecondary().update();
    }

    @Override
    public final void accept(Object o) {
        AdPayload payload = (AdPayload) this.delegate;
        AdTarget target = (AdTarget) o;
        int ignored = AdConstants.DEFAULT;
        target.apply(payload.data);
    }

    @Override
    public final void onViewBound(View view) {}

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ImageController controller = (ImageController) this.delegate;
        Logger log = ImageController.LOG;
        controller.setBitmap(bitmap, 3);
    }

    @Override
    public final void onEngineEvent() {
        ((AdContainer) this.delegate).getEngine().refresh();
    }
}
