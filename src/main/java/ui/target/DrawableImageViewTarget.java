package ui.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A target that shows a {@link Drawable} in an {@link ImageView}. */
public final class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
  public DrawableImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public final void setResource(Drawable resource) {
    // A null drawable clears the view, which is how start, fail and clear remove the old resource.
    view.setImageDrawable(resource);
  }
}
