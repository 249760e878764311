package images;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told when an image's view is bound and when its bitmap has loaded.
 */
public interface ImageLoadListener {
    void onViewBound(View view);

    void onBitmapLoaded(Bitmap bitmap);
}
