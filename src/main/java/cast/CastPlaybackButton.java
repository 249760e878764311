/*
 * Drives one ImageView as a play, pause or stop control for remote media, with an optional loading
 * view shown over it. Status callbacks and onMediaStatusChanged all lead to updateStatus, which
 * reads the current RemoteMedia and then either shows an icon through showImage or switches to the
 * loading state through setLoadingState. The wasFocused flag links those two methods:
 * setLoadingState records whether the button held accessibility focus, and showImage uses it to
 * announce focus again when the icon changes.
 */
package cast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import com.solmenia.mobile.R;
import qb.CastSession;
import rb.RemoteMedia;
import tb.CastUiController;

/** A {@link CastUiController} for a button that controls playback of a {@link CastSession}. */
public final class CastPlaybackButton extends CastUiController {

  public final View loadingView;
  public final ImageView imageView;
  public final Drawable playDrawable;
  public final Drawable pauseDrawable;
  public final Drawable stopDrawable;
  public final String playDescription;
  public final String pauseDescription;
  public final String stopDescription;
  public final boolean useInvisible;

  /**
   * Set only in setLoadingState and read by showImage; it starts false, so the first icon shown
   * fires no focus event.
   */
  public boolean wasFocused;

  public CastPlaybackButton(
    ImageView imageView,
    Context context,
    Drawable playDrawable,
    Drawable pauseDrawable,
    Drawable stopDrawable,
    View loadingView,
    boolean useInvisible) {
    this.imageView = imageView;
    this.playDrawable = playDrawable;
    this.pauseDrawable = pauseDrawable;
    // A missing stop icon falls back to the pause icon, so live streams still pass a non-null
    // drawable to showImage, which calls equals on it.
    this.stopDrawable = stopDrawable != null ? stopDrawable : pauseDrawable;
    this.playDescription = context.getString(R.string.cast_play);
    this.pauseDescription = context.getString(R.string.cast_pause);
    this.stopDescription = context.getString(R.string.cast_stop);
    this.loadingView = loadingView;
    this.useInvisible = useInvisible;

    imageView.setEnabled(false);
    wasFocused = false;
  }

  // CastUiController

  /** Attaches to the given session and refreshes the button. */
  @Override
  public final void onMediaStatusChanged(CastSession session) {
    super.onMediaStatusChanged(session);
    this.updateStatus();
  }

  @Override
  public final void onSessionEnded() {
    setLoadingState(true);
  }

  @Override
  public final void onSessionDetached() {
    imageView.setEnabled(false);
    // With the media dropped, any later updateStatus keeps the button disabled until a session is
    // attached again.
    this.remoteMedia = null;
  }

  @Override
  public final void onStatusChanged() {
    this.updateStatus();
  }

  public final void updateStatus() {
    RemoteMedia remoteMedia = this.remoteMedia;
    if (remoteMedia == null || !remoteMedia.hasMediaSession()) {
      imageView.setEnabled(false);
      return;
    }

    // Playing is checked first, so a playing live stream shows stop and any other playing media
    // shows pause; if no branch matches, the button keeps its last icon and state.
    if (remoteMedia.isPlaying()) {
      if (remoteMedia.isLiveStream()) {
        showImage(stopDrawable, stopDescription);
      } else {
        showImage(pauseDrawable, pauseDescription);
      }
    } else if (remoteMedia.isBuffering()) {
      setLoadingState(false);
    } else if (remoteMedia.isPaused()) {
      showImage(playDrawable, playDescription);
    } else if (remoteMedia.isLoadingNextItem()) {
      setLoadingState(true);
    }
  }

  public final void showImage(Drawable drawable, String contentDescription) {
    boolean stateChanged = !drawable.equals(imageView.getDrawable());
    imageView.setImageDrawable(drawable);
    imageView.setContentDescription(contentDescription);
    imageView.setVisibility(View.VISIBLE);
    imageView.setEnabled(true);
    if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
    }
    if (stateChanged && wasFocused) {
      imageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public final void setLoadingState(boolean visible) {
    wasFocused = imageView.isAccessibilityFocused();
    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
      if (wasFocused) {
        loadingView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
    }
    // With useInvisible the icon is hidden behind the loading view but keeps its layout space;
    // otherwise it stays visible under it.
    imageView.setVisibility(true == useInvisible ? View.INVISIBLE : View.VISIBLE);
    imageView.setEnabled(!visible);
  }
}
