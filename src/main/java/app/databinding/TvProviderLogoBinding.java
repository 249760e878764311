/*
 * Binds one MvpdItemViewItemData to a clickable ImageView that shows a TV provider's logo. Setting
 * the data with variable id 6 sets bit 1 and requests a rebind. executeBindings then follows the
 * data to its tvProvider and logoUrl, and loads that URL into the image. The click listener is
 * attached on a full invalidate, and onClick hands the item's provider to its onSelected callback.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.TvProvider;

import app.rentelio.MvpdItemViewItemData;

public final class TvProviderLogoBinding
extends DataBindingBase
implements ClickCallbackListener.ClickCallback {
    public final ClickCallbackListener clickListener;
    /**
     * Bits: 1 bound data replaced, 2 full invalidate. The constructor's -1 sets every bit before
     * the first pass.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        if (6 == n) {
            this.boundData = (MvpdItemViewItemData) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MvpdItemViewItemData mvpdItemViewItemData = (MvpdItemViewItemData) this.boundData;
        // 3 covers both bits, so the logo reloads for a new item or a full invalidate. A null item
        // or null provider yields a null URL.
        long l2 = 3L & l;
        String logoUrl;
        if (l2 != 0L) {
            TvProvider tvProvider;
            if (mvpdItemViewItemData != null) {
                tvProvider = mvpdItemViewItemData.tvProvider;
            } else {
                tvProvider = null;
            }
            if (tvProvider != null) {
                logoUrl = tvProvider.logoUrl;
            } else {
                logoUrl = null;
            }
        } else {
            logoUrl = null;
        }
        // The listener does not depend on the item, so it is attached only on a full invalidate.
        if ((l & 2L) != 0L) {
            ((ImageView) this.rootView).setOnClickListener(this.clickListener);
        }
        if (l2 != 0L) {
            BindingAdapters.loadImage((ImageView) this.rootView, logoUrl, null);
        }
    }

    public TvProviderLogoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TvProviderLogoBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, 0, (ImageView) arrobject[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) arrobject[0]).setTag(null);
        ((ImageView) this.rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists for the first pass that attaches
        // it.
        this.clickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final void onClick(int n, View view) {
        // The data is read at click time, so a recycled view reports the provider it currently
        // shows. With no data the click does nothing.
        MvpdItemViewItemData mvpdItemViewItemData = (MvpdItemViewItemData) this.boundData;
        if (mvpdItemViewItemData != null) {
            mvpdItemViewItemData.onSelected.invoke(mvpdItemViewItemData.tvProvider);
        }
    }
}
