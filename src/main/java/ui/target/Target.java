package ui.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Receives the results of a resource load.
 *
 * @param <R> The type of resource that is expected to be loaded.
 */
public interface Target<R> extends LifecycleListener {

  /**
   * Called when the load has started.
   *
   * @param placeholder The placeholder to show while the resource is loading.
   */
  void onLoadStarted(Drawable placeholder);

  /**
   * Called when the resource is ready to be displayed.
   *
   * @param resource The loaded resource.
   */
  void onResourceReady(Object resource);

  /**
   * Called when the load failed.
   *
   * @param errorDrawable The error drawable to show.
   */
  void onLoadFailed(Drawable errorDrawable);

  /**
   * Called when the load was cleared.
   *
   * @param placeholder The placeholder to show.
   */
  void onLoadCleared(Drawable placeholder);

  /**
   * @return The request set on this target.
   */
  Request getRequest();

  /**
   * Reports the target's size to the given callback.
   *
   * @param cb The callback to notify when the size is known
   */
  void getSize(SizeReadyCallback cb);

  /**
   * Removes a callback previously passed to {@link #getSize(SizeReadyCallback)}.
   *
   * @param cb The callback to remove
   */
  void removeCallback(SizeReadyCallback cb);

  /**
   * Sets the request for this target.
   *
   * @param request The request to store
   */
  void setRequest(Request request);
}
