package app.databinding;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to the splash logo's GIF load: the animation plays once, and a failed load is logged and
 * leaves the view empty. Both return false so that Glide still sets the result on the view.
 */
public final class ImageLoadListener implements RequestListener<GifDrawable> {
    private static final String TAG = "ImageLoadListener";

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        Log.w(TAG, "logo not loaded: " + model, e);
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
            DataSource dataSource, boolean isFirstResource) {
        resource.setLoopCount(1);
        return false;
    }
}
