/*
 * Abstract binding base for an overlay with an action button, a close button, a thumbnail and a
 * frame container, driven by the SollaLixViewModel in mViewModel. It reserves one observable field
 * slot, which VideoOverlayBinding below fills with the view model's loading LiveData, and stores
 * only the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import sollalix.SollaLixViewModel;

public abstract class OverlayBaseBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageButton closeButton;
    public final ImageView thumbnail;
    public final FrameLayout overlayContainer;
    public SollaLixViewModel mViewModel;

    public OverlayBaseBinding(Object bindingComponent, View root, MaterialButton actionButton, ImageButton closeButton, ImageView thumbnail, FrameLayout overlayContainer) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.thumbnail = thumbnail;
        this.overlayContainer = overlayContainer;
    }
}
