/*
 * Binds a poster card to an ActionHandler: executeBindings loads the handler's image, sets its
 * title as plain text and its description as HTML. On a full rebind, two listeners are attached,
 * one on the card and one on an image view, and a click on either runs the handler's onClick.
 * dirtyFlags carries a handler change or a full-rebind request from the setters to
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.handlers.ActionHandler;
import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.listeners2.ClickCallbackListener.ClickCallback;
import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;

import java.util.Objects;

public final class PosterCardBinding extends CardBaseBinding implements ClickCallback {

    public static final SparseIntArray VIEW_IDS_ARRAY_;
    public final ClickCallbackListener cardClickListener;
    public final ClickCallbackListener imageClickListener;
    // Bit 0: handler changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS_ARRAY_ = sparseIntArray;
        // constraintLayout has no binding expression, so it is found by id and placed in slot 6 of
        // the seven-slot array.
        sparseIntArray.put(R.id.constraintLayout, 6);
    }

    public PosterCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_IDS_ARRAY_));
    }

    private PosterCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 6, 5, 2, 3 and 4 go to the base class; the ConstraintLayout in slot 0 is only
        // untagged.
        super(bindingComponent, view, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((MaterialCardView) this.buttonOne).setTag((Object) null);
        ((ImageView) this.buttonTwo).setTag((Object) null);
        ((ImageView) this.buttonThree).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        ((TextView) this.cardContent).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // buttonOne gets id 1 and buttonTwo gets id 2; onClick runs the same action for both.
        this.cardClickListener = new ClickCallbackListener(this, 1);
        this.imageClickListener = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (6 != variableId) {
            return false;
        }
        // Any object that is not an ActionHandler makes the cast throw; null is stored and blanks
        // the card on the next pass.
        this.model = (ActionHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Either a new handler (bit 0) or a full rebind (bit 1) makes this non-zero.
        long handlerDirty = dirty & 3;
        if ((dirty & 2) != 0) {
            ((MaterialCardView) this.buttonOne).setOnClickListener(this.cardClickListener);
            ((ImageView) this.buttonTwo).setOnClickListener(this.imageClickListener);
        }
        // With neither bit set, nothing beyond the listeners needs updating.
        if (handlerDirty == 0) {
            return;
        }
        ImageView imageView = (ImageView) this.buttonThree;
        ActionHandler handler = (ActionHandler) this.model;
        // With a null handler, loadImage gets a null URL with no_image_artwork, and null is passed
        // for both the title and the description.
        BindingAdapters.loadImage(imageView, handler != null ? handler.imageUrl : null, ContextCompat.getDrawable(imageView.getContext(), R.drawable.no_image_artwork));
        TextViewBindings.setTextIfChanged(this.textView, handler != null ? handler.title : null);
        BindingAdapters.setHtmlText((TextView) this.cardContent, handler != null ? handler.description : null);
    }

    @Override
    public final void onClick(int _len, View itemView) {
        boolean hasHandler;
        if (_len == 1) {
            // With no handler bound a click does nothing; the model field is read again for the
            // call.
            if (this.model != null) {
                hasHandler = true;
            } else {
                hasHandler = false;
            }
            if (hasHandler) {
                Objects.requireNonNull((ActionHandler) this.model);
                ((ActionHandler) this.model).onClick.invoke();
            }
        } else if (_len == 2) {
            if (this.model != null) {
                hasHandler = true;
            } else {
                hasHandler = false;
            }
            if (hasHandler) {
                Objects.requireNonNull((ActionHandler) this.model);
                ((ActionHandler) this.model).onClick.invoke();
            }
        }
    }
}
