package ui.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A {@link ViewTarget} that shows resources and placeholders in an {@link ImageView} and runs the
 * resource's animation when it is {@link Animatable}.
 *
 * @param <Z> The type of resource that this target will display in the wrapped {@link
 * android.widget.ImageView}.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
  /**
   * Holds the current resource only if it is Animatable, otherwise null. onStart and onStop pause
   * and resume it with the lifecycle.
   */
  public Animatable animatable;

  public ImageViewTarget(ImageView view) {
    super(view);
  }

  /**
   * Sets the given {@link Drawable} on the view using {@link ImageView#setImageDrawable(Drawable)}.
   *
   * @param drawable The {@link Drawable} to display in the view.
   */
  public final void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  /** Stops the current resource's animation, if any. */
  @Override
  public final void onStop() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  /** Starts the current resource's animation, if any. */
  @Override
  public final void onStart() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public final void onResourceReady(Object resource) {
    // The cast is unchecked; a resource of the wrong type fails only when a subclass's setResource
    // uses it.
    updateResource((Z) resource);
  }

  /**
   * Sets the resource on the view and starts its animation if it is {@link Animatable}.
   *
   * @param resource The resource to display.
   */
  public final void updateResource(Z resource) {
    // The resource is set first so the animation starts on the drawable that is actually shown.
    setResource(resource);
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    // Drops the previous resource and its animatable before the placeholder replaces it.
    updateResource(null);
    setDrawable(placeholder);
  }

  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    updateResource(null);
    setDrawable(errorDrawable);
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    // Drops pending size callbacks for the cleared load.
    sizeDeterminer.clearCallbacks();
    // Stopped here because updateResource(null) only drops the reference and does not stop the
    // animation.
    if (animatable != null) {
      animatable.stop();
    }
    updateResource(null);
    setDrawable(placeholder);
  }

  /**
   * Shows the loaded resource in the view.
   *
   * @param resource The resource to be displayed.
   */
  public abstract void setResource(Z resource);
}
