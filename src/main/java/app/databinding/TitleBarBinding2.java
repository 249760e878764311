/*
 * Concrete toolbar binding that shows a ClickableItemState as title and subtitle text, an icon
 * loaded from the model's URL, and a close button that is visible only while the model is enabled.
 * setModel, directly or through setVariable, stores the model, sets a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits, reads the model once and updates the views.
 * Clicks on the close button go through a ClickCallbackListener built with this binding, and
 * onClick passes them to the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import app.ui.ClickableItemState;

public final class TitleBarBinding2 extends ToolbarBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Maps the id of the untagged title container to slot 5 of the mapBindings array.
     */
    public static final SparseIntArray indexById;

    /**
     * Bit 1 marks the model changed and bit 2 a full invalidate; starting with all bits set makes
     * hasPendingBindings true before the first bind.
     */
    public long dirtyFlags = -1L;

    public final ClickCallbackListener clickHandler;

    static {
        indexById = new SparseIntArray();
        indexById.put(R.id.titleContainer, 5);
    }

    public TitleBarBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Six slots: 0 is the root, 1 the close button, 2 the icon, 3 the subtitle, 4 the title
        // and 5 the title container.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, indexById));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private TitleBarBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        View rootView2;
        rootView2 = (ConstraintLayout) bindings[5];
        this.closeButton.setTag(null);
        rootView2 = (ConstraintLayout) bindings[0];
        rootView2.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so it already exists when the first executeBindings attaches
        // it to the close button.
        clickHandler = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setModel(ClickableItemState model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 3 is the model's variable id, the same id setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean startBindings = true;
        if (3 == variableId) {
            this.setModel((ClickableItemState) variable);
        } else {
            startBindings = false;
        }
        return startBindings;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CharSequence textViewTextString;
        String iconViewUiKitHelpersUiImageHelperStringContextKotlinUnitBothString;
        int closeButtonVisibility = 0;
        boolean modelEnabled = false;
        CharSequence subtitleTextString;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickableItemState model = this.model;

        // Mask 3 covers the model and invalidate bits; when neither is set, the views keep what
        // they already show.
        long dirtyFlagsOr = dirtyFlags & 3L;
        if (dirtyFlagsOr != 0) {

            if (model != null) {
                modelEnabled = model.isEnabled();
                iconViewUiKitHelpersUiImageHelperStringContextKotlinUnitBothString = model.getIconUrl();
                textViewTextString = model.getTitle();
                subtitleTextString = model.getSubtitle();
            } else {
                subtitleTextString = null;
                iconViewUiKitHelpersUiImageHelperStringContextKotlinUnitBothString = null;
                textViewTextString = null;
            }
            if (dirtyFlagsOr != 0) {
                if (modelEnabled) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // INVISIBLE hides the button but keeps its space in the layout. For example, a null
            // model leaves modelEnabled false, so the button is hidden.
            closeButtonVisibility = modelEnabled ? android.widget.ImageView.VISIBLE : android.widget.ImageView.INVISIBLE;
        } else {
            iconViewUiKitHelpersUiImageHelperStringContextKotlinUnitBothString = null;
            subtitleTextString = null;
            textViewTextString = null;
        }
        // The listener is attached only on a full invalidate, which the constructor triggers.
        // Later model changes set only bit 1, so the listener stays in place.
        if ((dirtyFlags & 2L) != 0) {
            this.closeButton.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 3L) != 0) {
            this.closeButton.setVisibility(closeButtonVisibility);
            // Both icon adapters receive the same URL, which is null when no model is bound.
            BindingAdapters.loadIcon(this.icon, iconViewUiKitHelpersUiImageHelperStringContextKotlinUnitBothString);
            BindingAdapters.loadIconWithFallback(this.icon, iconViewUiKitHelpersUiImageHelperStringContextKotlinUnitBothString, null);
            BindingAdapters.setTextOrHide(this.subtitle, subtitleTextString);
            TextViewBindings.setTextIfChanged(this.subtitle, subtitleTextString);
            TextViewBindings.setTextIfChanged(this.title, textViewTextString);
        }
    }

    /**
     * Ignores the callback id and view; a click with no model bound does nothing.
     */
    @Override
    public final void onClick(int id, View callbackArg_1) {
        // model != null
        boolean modelJavaLangObjectNull = false;

        ClickableItemState model = this.model;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClick();
        }
    }
}
