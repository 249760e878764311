/*
 * Binds an ActionHandler model onto a card: an image loaded from the handler's URL with a fixed
 * placeholder drawable, a title and a date text. setVariable stores the model, sets dirty bit 1
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the matching views. Clicks on two views reach onClick through two ClickCallbackListener
 * instances, and both call the handler's onClick.
 */
package app.databinding;

import androidx.core.content.ContextCompat;
import app.text.TextViewBindings;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.handlers.ActionHandler;
import app.listeners2.ClickCallbackListener;

import com.google.android.material.card.MaterialCardView;
import com.solmenia.mobile.R;

import java.util.Objects;

/**
 * Card binding whose clicks are routed through two ClickCallbackListener ids to the ActionHandler
 * held in model.
 */
public final class ImageCardBinding extends CardBaseBinding implements ClickCallbackListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a model change and bit 2 a full refresh. The initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ClickCallbackListener imageClickListener;
    public final ClickCallbackListener cardClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // imageCard is the only id-only view and fills slot 6 of the seven slots.
        sparseIntArray.put(R.id.imageCard, 6);
    }

    public ImageCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // The seven slots are the root at 0, the bound views at 1 to 5 and imageCard at 6. There
        // are no included layouts, hence the null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialCardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (MaterialCardView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        this.buttonOne.setTag((Object) null);
        ((ImageView) this.buttonTwo).setTag((Object) null);
        this.buttonThree.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        ((TextView) this.cardContent).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are the values onClick switches on. The listeners must exist before
        // executeBindings attaches them.
        this.imageClickListener = new ClickCallbackListener(this, 2);
        this.cardClickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        // Ids 1 and 2 lead to the same call. A null model makes the click a no-op, and any other
        // id is ignored.
        if (i != 1) {
            if (i == 2) {
                ActionHandler actionHandler = (ActionHandler) this.model;
                if (actionHandler != null) {
                    z = true;
                }
                if (z) {
                    Objects.requireNonNull(actionHandler);
                    actionHandler.onClick.invoke();
                }
            }
        } else {
            ActionHandler actionHandler2 = (ActionHandler) this.model;
            if (actionHandler2 != null) {
                z = true;
            }
            if (z) {
                Objects.requireNonNull(actionHandler2);
                actionHandler2.onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 3 is 1|2, so the placeholder drawable is fetched again whenever the model changes or a
        // full refresh runs.
        if (((3 & j) != 0)) {
            drawable = ContextCompat.getDrawable(this.buttonThree.getContext(), R.drawable.no_image_artwork);
        } else {
            drawable = null;
        }
        // Listeners are attached only on a full refresh (bit 2). A model change alone leaves the
        // existing listeners, which read model at click time.
        if ((2 & j) != 0) {
            this.buttonOne.setOnClickListener(this.cardClickListener);
            ((ImageView) this.buttonTwo).setOnClickListener(this.imageClickListener);
        }
        if ((j & 3) != 0) {
            ActionHandler actionHandler = (ActionHandler) this.model;
            // With a null model, every text and the image URL are passed as null, so the adapters
            // receive null and the placeholder drawable is supplied for the image.
            BindingAdapters.loadImage((ImageView) this.buttonThree, actionHandler != null ? actionHandler.imageUrl : null, drawable);
            TextViewBindings.setTextIfChanged(this.textView, actionHandler != null ? actionHandler.title : null);
            BindingAdapters.setTextOrEmpty((TextView) this.cardContent, actionHandler != null ? actionHandler.date : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields or LiveData are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is accepted. Any other object in that slot fails the ActionHandler
        // cast with ClassCastException.
        if (6 != i) {
            return false;
        }
        this.model = (ActionHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
