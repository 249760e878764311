/*
 * Pushes a BannerAdItemData into one LinearLayout: setVariable stores the item and marks it dirty,
 * and when the data binding library later runs executeBindings, it hands the container and the
 * item to BannerAdBinder.bindBannerAd. Pending work is kept as bits in dirtyFlags, which is read
 * and written only under the object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

import app.items.BannerAdBinder;
import app.items.BannerAdItemData;

public final class ContainerBinding extends ContentBinding2
{
    /**
     * Bit 0x1 means a new item was set and 0x2 means a full rebind. The starting -1 is replaced by
     * 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    
    public ContainerBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }
    
    private ContainerBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BannerAdItemData adItemData = (BannerAdItemData) this.viewModel;
        // Either bit triggers the call, so a null item set through setVariable is still passed on
        // to bindBannerAd.
        if ((dirty & 0x3L) != 0x0L) {
            BannerAdBinder.bindBannerAd(this.container, adItemData);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 6 is accepted; any other id returns false, which tells the caller this
        // binding did not take the value.
        if (6 != n) {
            return false;
        }
        this.viewModel = (BannerAdItemData) o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
        return true;
    }
}
