package ui.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** A target that shows a {@link Bitmap} in an {@link ImageView}. */
public final class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {
  public BitmapImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public final void setResource(Bitmap resource) {
    // A null bitmap clears the view; start, fail and clear rely on this.
    view.setImageBitmap(resource);
  }
}
