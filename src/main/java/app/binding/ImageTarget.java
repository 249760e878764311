package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to a Glide load into an image: when the image cannot be loaded, its parent is hidden, as
 * the bindings do for an item without an image URL. A loaded image is left to Glide.
 */
public final class ImageTarget implements RequestListener<Drawable> {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ((View) parent).setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
