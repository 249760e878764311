/*
 * Connects a load request to a view: the request is stored in the view's tag, and size queries go
 * through a SizeDeterminer. The determiner answers at once when the size can be worked out, and
 * otherwise waits for pre-draw passes until width and height are both positive. It then calls
 * every waiting callback once and unregisters itself.
 */
package ui.target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A target that loads into a view: the request is kept in the view's tag, and the size is the
 * view's, measured once it is laid out.
 */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {
  public final T view;
  public final SizeDeterminer sizeDeterminer;

  public ViewTarget(T view) {
    if (view == null) {
      throw new NullPointerException("View must not be null!");
    }
    this.view = view;
    this.sizeDeterminer = new SizeDeterminer(view);
  }

  @Override
  public Request getRequest() {
    // The tag holds the request, so any other object already in the tag makes this throw instead
    // of being returned as a request.
    Object tag = view.getTag();
    if (tag == null) {
      return null;
    }
    if (tag instanceof Request) {
      return (Request) tag;
    }
    throw new IllegalArgumentException(
        "You must not call setTag() on a view Glide is targeting");
  }

  @Override
  public void setRequest(Request request) {
    // Overwrites whatever tag the view had, including with null.
    view.setTag(request);
  }

  @Override
  public void getSize(SizeReadyCallback cb) {
    sizeDeterminer.getSize(cb);
  }

  @Override
  public void removeCallback(SizeReadyCallback cb) {
    sizeDeterminer.removeCallback(cb);
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  /** Waits for the view's layout when its size is not known yet, then tells the callbacks. */
  public static final class SizeDeterminer implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final List<SizeReadyCallback> callbacks = new ArrayList<>();
    /**
     * Ensures the pre-draw listener is registered at most once, however many callbacks are
     * waiting.
     */
    public boolean listening;

    public SizeDeterminer(View view) {
      this.view = view;
    }

    public void getSize(SizeReadyCallback cb) {
      int width = getTargetWidth();
      int height = getTargetHeight();
      // A known size is reported at once, before getSize returns, and the callback is not stored.
      if (width > 0 && height > 0) {
        cb.onSizeReady(width, height);
        return;
      }
      // The same callback is never queued twice, so it gets at most one onSizeReady from a single
      // pre-draw pass.
      if (!callbacks.contains(cb)) {
        callbacks.add(cb);
      }
      if (!listening) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
        listening = true;
      }
    }

    public void removeCallback(SizeReadyCallback cb) {
      callbacks.remove(cb);
    }

    public void clearCallbacks() {
      ViewTreeObserver observer = view.getViewTreeObserver();
      // Removing a listener from an observer that is no longer alive throws, so removal is skipped
      // then; listening is still reset so a later getSize registers again.
      if (observer.isAlive()) {
        observer.removeOnPreDrawListener(this);
      }
      listening = false;
      callbacks.clear();
    }

    @Override
    public boolean onPreDraw() {
      int width = getTargetWidth();
      int height = getTargetHeight();
      if (width > 0 && height > 0) {
        // The list is copied because clearCallbacks empties it, and a callback that calls getSize
        // again during the loop is then queued fresh.
        List<SizeReadyCallback> ready = new ArrayList<>(callbacks);
        clearCallbacks();
        for (SizeReadyCallback cb : ready) {
          cb.onSizeReady(width, height);
        }
      }
      // Returning true lets the draw go ahead whether or not the size was ready.
      return true;
    }

    private int getTargetWidth() {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      int padding = view.getPaddingLeft() + view.getPaddingRight();
      return getTargetDimen(view.getWidth(), params != null ? params.width : 0, padding);
    }

    private int getTargetHeight() {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      int padding = view.getPaddingTop() + view.getPaddingBottom();
      return getTargetDimen(view.getHeight(), params != null ? params.height : 0, padding);
    }

    private int getTargetDimen(int viewSize, int paramSize, int padding) {
      // A fixed layout size wins: 300 with padding 20 and 20 gives 280. MATCH_PARENT (-1) and
      // WRAP_CONTENT (-2) come out negative and fall through to the measured size.
      int adjustedParamSize = paramSize - padding;
      if (adjustedParamSize > 0) {
        return adjustedParamSize;
      }
      // While a layout is pending the measured size may be out of date, so 0 is returned and the
      // caller keeps waiting.
      if (view.isLayoutRequested()) {
        return 0;
      }
      int adjustedViewSize = viewSize - padding;
      // A view measured at 30 with 40 of padding comes out at -10, which is clamped to 0 and
      // counts as not ready.
      return adjustedViewSize > 0 ? adjustedViewSize : 0;
    }
  }
}
