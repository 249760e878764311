/*
 * Holds the single frame view of a layout for a concrete subclass to bind, with no observable
 * slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {

  public final FrameLayout contentFrame;

  public SimpleFrameBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
  }
}
