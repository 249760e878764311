/*
 * Binds a permission-rationale view model to a layout with two buttons, two text views and an
 * icon. setVariable stores the view model and marks it dirty, and executeBindings then copies the
 * rationale's resource ids onto the views; the two click listeners are attached only on a full
 * rebind. Clicks come back through onClick with the listener's id: id 1 (actionButton) posts the
 * rationale's request type to the accept events, and id 2 (webLinkButton) posts it to the decline
 * events.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.permissions.rationale.PermissionRationaleViewModel;
import permission.PermissionRationale;

public final class ButtonsBinding extends ContactButtonsBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Bit 1 means the view model changed and bit 2 means everything must be rebound. After
     * construction, every read and write of it here happens under this binding's monitor.
     */
    public long dirtyFlags;
    @Nullable
    public final ClickCallbackListener clickHandler;
    @Nullable
    public final ClickCallbackListener followClickHandler;

    {
        // All bits are set until invalidateAll, at the end of the constructor, replaces this with
        // 2.
        dirtyFlags = -1L;
    }

    public ButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the tagged views into an array of six. Index 0 is the root layout,
        // and indices 1 to 5 are the icon, caption, title, action button and web link button,
        // matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (TextView) bindings[3],
                (MaterialButton) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        // The layout's binding tags are only needed by mapBindings, so each mapped view's tag is
        // cleared once it has been mapped.
        actionButton.setTag(null);
        titleText.setTag(null);
        webLinkButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        iconImage.setTag(null);
        captionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickCallbackListener(this, 1);
        followClickHandler = new ClickCallbackListener(this, 2);
        // Starts with a full rebind so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, @Nullable View view) {
        // Ids other than 1 and 2 are ignored, and a null view model also makes the click a no-op.
        if (i != 1) {
            if (i == 2) {
                // For example, tapping webLinkButton arrives as id 2 and sets mutableDeclineEvents
                // to the rationale's request type.
                PermissionRationaleViewModel permissionrationalemodel = viewModel;
                if (permissionrationalemodel != null) {
                    permissionrationalemodel.mutableDeclineEvents.setValue(
                            permissionrationalemodel.rationaleData.getRequestType());
                }
            }
        } else {
            PermissionRationaleViewModel permissionrationalemodel1 = viewModel;
            if (permissionrationalemodel1 != null) {
                permissionrationalemodel1.mutableAcceptEvents.setValue(
                        permissionrationalemodel1.rationaleData.getRequestType());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        // Reads and clears the dirty bits in one locked step, so a change that arrives during the
        // rebind is kept for the next pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        PermissionRationale permissionrationale = null;
        PermissionRationaleViewModel permissionrationalemodel = viewModel;
        // Mask 3 covers both a view-model change (1) and a full rebind (2).
        long l1 = l & 3L;
        int j;
        int k;
        int titleResId;
        int i;
        int imageResId;
        // With a null view model this stays null, so every resource id below falls back to 0.
        if (l1 != 0L && permissionrationalemodel != null) {
            permissionrationale = permissionrationalemodel.rationaleData;
        }
        if (permissionrationale != null) {
            j = permissionrationale.getPositiveButtonActionResId();
            k = permissionrationale.getNegativeButtonTextResId();
            titleResId = permissionrationale.getTitleTextResId();
            i = permissionrationale.getDescriptionTextResId();
            imageResId = permissionrationale.getImageResId();
        } else {
            j = 0;
            k = 0;
            titleResId = 0;
            i = 0;
            imageResId = 0;
        }
        if (l1 != 0L) {
            // Ids go to the views as read: the positive action id to actionButton, the description
            // id to titleText, the negative text id to webLinkButton, the image id to iconImage
            // and the title id to captionText.
            BindingAdapters.setTextResource(actionButton, j);
            BindingAdapters.setTextResource(titleText, i);
            BindingAdapters.setTextResource(webLinkButton, k);
            ImageView imageview = iconImage;
            // Kotlin's null check throws for a null view before setImageResource runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageview, "view");
            imageview.setImageResource(imageResId);
            BindingAdapters.setTextResource(captionText, titleResId);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind (bit 2).
        if ((l & 2L) != 0L) {
            actionButton.setOnClickListener(clickHandler);
            webLinkButton.setOnClickListener(followClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which still passes the mask 3 check, so every view is rebound.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int j) {
        // No observable fields or LiveData are registered, so there is never anything to mark
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean bool = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == i) {
            viewModel = (PermissionRationaleViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Notifies observers of id 11 and schedules executeBindings, where the new view model
            // is actually read.
            notifyPropertyChanged(11);
            requestRebind();
            return bool;
        } else {
            bool = false;
            return bool;
        }
    }
}
