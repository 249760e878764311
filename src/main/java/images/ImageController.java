package images;

import android.graphics.Bitmap;

import cast.internal.Logger;

/**
 * Shows a loaded bitmap. The state says how it was loaded.
 */
public abstract class ImageController {
    public static final Logger LOG = new Logger("ImageController");

    public abstract void setBitmap(Bitmap bitmap, int state);
}
