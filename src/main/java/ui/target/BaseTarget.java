package ui.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.util.Util;

/**
 * A {@link Target} with a fixed size whose lifecycle and load callbacks do nothing.
 *
 * @param <Z> The type of resource that will be delivered to this target.
 */
public abstract class BaseTarget<Z> implements Target<Z> {
  /**
   * Both sizes are always Integer.MIN_VALUE; getSize reports them unchanged.
   */
  public final int height;
  public final int width;

  /**
   * Null until setRequest is called; this class never clears it.
   */
  public Request request;

  /**
   * Uses {@link Integer#MIN_VALUE} for both width and height.
   */
  public BaseTarget() {
    // Fails at construction if SizeValidator rejects these sizes, so no instance can exist with a
    // size the validator refuses.
    if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException(
              "Width and height must both be > 0"
                      + " or Target#SIZE_ORIGINAL, but given width: "
                      + Integer.MIN_VALUE
                      + " and height: "
                      + Integer.MIN_VALUE);
    }

    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  /** Reports the fixed width and height to the callback. */
  @Override
  public final void getSize(SizeReadyCallback cb) {
    // The callback is invoked synchronously on the calling thread, because the size is fixed and
    // never needs measuring.
    cb.onSizeReady(width, height);
  }

  @Override
  public final void setRequest(Request request) {
    this.request = request;
  }

  /** This default implementation does nothing. {@inheritDoc} */
  @Override
  public final void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  /** This default implementation does nothing. {@inheritDoc} */
  @Override
  public final void onLoadFailed(Drawable errorDrawable) {
    // Do nothing.
  }

  /** This default implementation does nothing. {@inheritDoc} */
  @Override
  public final void onStart() {
    // Do nothing.
  }

  /** This default implementation does nothing. {@inheritDoc} */
  @Override
  public final void onStop() {
    // Do nothing.
  }

  /** This default implementation does nothing. {@inheritDoc} */
  @Override
  public final void onDestroy() {
    // Do nothing.
  }

  /** This default implementation does nothing. {@inheritDoc} */
  @Override
  public final void removeCallback(SizeReadyCallback cb) {
    // Do nothing.
  }
}
