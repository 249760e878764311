/*
 * Binds an IconState to a layout with a remotely loaded icon and a bundled animated logo. The icon
 * URL comes from a LiveData on the view model observed in slot 0. A URL change sets bit 1, a new
 * view model sets bit 2, and either one makes executeBindings re-read the URL and load it into the
 * icon. The bundled logo is loaded with Glide as a GIF only on a full invalidate (bit 4), not on
 * each URL change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.main.splash.IconState;

public final class SponsorLogoBinding extends IconBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ImageView logoView;
    /**
     * Bits: 1 logo URL LiveData changed, 2 view model replaced, 4 full invalidate. The
     * constructor's -1 sets all of them.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long l3;
        synchronized (this) {
            l3 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IconState iconState = this.viewModel;
        // 7 is 1|2|4, so the URL is re-read and rebound for any of the three causes.
        long l = 7L & l3;
        String string2;
        if (l != 0L) {
            LiveData liveData;
            if (iconState != null) {
                liveData = iconState.getSponsorLogoObservable();
            } else {
                liveData = null;
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when the view model
            // is null.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                string2 = (String) liveData.getValue();
            } else {
                string2 = null;
            }
        } else {
            string2 = null;
        }
        if (l != 0L) {
            // The URL string doubles as the content description. A null URL is passed to both
            // adapters as is.
            BindingAdapters.setContentDescription(this.icon, string2);
            BindingAdapters.loadImage(this.icon, string2, null);
        }
        if ((l3 & 4L) != 0L) {
            ImageView view = this.logoView;
            Integer n = R.raw.yes_logo;
            // A null or zero resource id clears any earlier Glide request on the view instead of
            // loading.
            RequestManager requestManager = Glide.with(view);
            if (n != null && n.intValue() != 0) {
                // asGif decodes the raw resource as an animated image, and ImageLoadListener is
                // attached to receive the load result.
                requestManager.asGif().load(n).listener(new ImageLoadListener()).into(view);
            } else {
                requestManager.clear(view);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        if (11 == n) {
            this.viewModel = (IconState) object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public SponsorLogoBinding(DataBindingComponent bindingComponent, View view) {
        // 6 view slots are mapped: root 0, logo 1, icon 2, and the id-only views 3 to 5 from the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SponsorLogoBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, (ConstraintLayout) arrobject[0], (ImageView) arrobject[2]);
        this.dirtyFlags = -1L;
        Guideline guideline = (Guideline) arrobject[4];
        guideline = (Guideline) arrobject[5];
        TextView textView = (TextView) arrobject[3];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.logoView = (ImageView) arrobject[1];
        this.logoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Only slot 0, the sponsor logo LiveData, is observed. Every other slot returns false.
        if (n == 0) {
            return this.onChange((LiveData) object, n2);
        }
        return false;
    }

    private boolean onChange(LiveData liveData, int n) {
        // Field id 0 sets bit 1, so the URL is reloaded on the next pass.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    static {
        // These views are kept only for their ids; mapBindings places them at slots 3 to 5 without
        // binding them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSponsor, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }
}
