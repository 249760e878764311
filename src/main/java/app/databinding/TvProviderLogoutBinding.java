/*
 * Binds a ManageTvProviderViewModel to a logout screen that shows the current TV provider's logo
 * and name, a help text and an included large title header. The view model's fields are read
 * directly rather than observed. They refresh only when setVariable id 11 replaces the view model
 * (bit 2) or on a full invalidate (bit 4). Changes to the header binding arrive through slot 0 and
 * set bit 1, and the header's own views are refreshed by executeBindingsOn. Clicking the title
 * text launches a logout coroutine in the view model's scope.
 */
package app.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.state.LogoutClickedCoroutine;
import app.state.ManageTvProviderViewModel;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.TvProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TvProviderLogoutBinding
extends EpisodeDetailBinding
implements ClickCallbackListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallbackListener clickListener;
    /**
     * Bits: 1 header binding changed, 2 view model replaced, 4 full invalidate. The constructor's
     * -1 sets every bit.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Slot 0 is the included header, the only observed slot.
        if (n == 0) {
            return this.onChangeHeaderSection((LargeTitleHeaderBinding) object, n2);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderSection(LargeTitleHeaderBinding largeTitleHeaderBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ManageTvProviderViewModel manageTvProviderViewModel = this.viewModel;
        // 6 is 2|4: the texts and image taken from the view model are rebound for a new view model
        // or a full invalidate.
        long l1 = 6L & l;
        String string;
        SpannedString string3;
        String string2;
        if (l1 != 0L) {
            TvProvider tvProvider;
            if (manageTvProviderViewModel != null) {
                string = manageTvProviderViewModel.providerUrl;
                tvProvider = manageTvProviderViewModel.tvProvider;
                string3 = manageTvProviderViewModel.anyQuestionsText;
            } else {
                string = null;
                tvProvider = null;
                string3 = null;
            }
            // A null view model or a null provider leaves the displayed name null.
            string2 = tvProvider != null ? tvProvider.displayName : null;
        } else {
            string = null;
            string2 = null;
            string3 = null;
        }
        // The click listener and the fixed strings depend on no variable, so they are applied only
        // on a full invalidate.
        if ((l & 4L) != 0L) {
            this.titleText.setOnClickListener(this.clickListener);
            BindingAdapters.setTextResource(this.titleText, R.string.tvProviderLogout_logout);
            BindingAdapters.setTextResource(this.durationText, R.string.tvProviderLogout_currentlyLoggedWith);
            BindingAdapters.setTextResource(this.footerText, R.string.tvProviderLogout_yourProvider);
        }
        if (l1 != 0L) {
            // anyQuestionsText is a SpannedString, so setting it as a CharSequence keeps any spans
            // it carries.
            TextViewBindingAdapter.setText(this.subtitleText, string3);
            // The provider URL is used both as the image to load and as its content description.
            BindingAdapters.setContentDescription(this.thumbnail, string);
            BindingAdapters.loadImage(this.thumbnail, string, null);
            TextViewBindingAdapter.setText(this.badgeText, string2);
            // The name is hidden whenever the URL is null, even if the name itself is present.
            BindingAdapters.setHidden(this.badgeText, string == null);
            // The header gets the same view model, and executeBindingsOn below runs its pending
            // work in this pass.
            this.headerSection.setViewModel(manageTvProviderViewModel);
        }
        executeBindingsOn(this.headerSection);
    }

    public TvProviderLogoutBinding(DataBindingComponent bindingComponent, View view) {
        // 9 view slots are mapped: the included header at 7 and the barrier at 8, as set in the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TvProviderLogoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(dataBindingComponent, view, (TextView) arrobject[5], (ConstraintLayout) arrobject[0], (TextView) arrobject[6], (TextView) arrobject[2], (ImageView) arrobject[3], (TextView) arrobject[4], (LargeTitleHeaderBinding) arrobject[7], (TextView) arrobject[1]);
        this.dirtyFlags = -1L;
        Barrier barrier = (Barrier) arrobject[8];
        this.titleText.setTag(null);
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.thumbnail.setTag(null);
        this.badgeText.setTag(null);
        setContainedBinding(this.headerSection);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists for the first pass that attaches
        // it to the title text.
        this.clickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares one included header under root index 0, placed in slot 7.
        sIncludes.setIncludes(0, new String[]{"large_title_header"}, new int[]{7}, new int[]{R.layout.large_title_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }

    @Override
    public final void onClick(int n, View view) {
        ManageTvProviderViewModel manageTvProviderViewModel = this.viewModel;
        if (manageTvProviderViewModel != null) {
            // A new LogoutClickedCoroutine is invoked in the view model's coroutine scope with
            // default start and no extra context, so the work follows the view model's lifetime
            // rather than the view's. With no view model the click is ignored.
            BuildersKt.launch(ViewModelKt.getViewModelScope(manageTvProviderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LogoutClickedCoroutine(manageTvProviderViewModel).invoke(continuation));
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        // Variable id 11 is the view model. Other ids return false.
        if (11 == n) {
            this.viewModel = (ManageTvProviderViewModel) object;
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The header keeps its own dirty bits, so it is invalidated as well.
        this.headerSection.invalidateAll();
        this.requestRebind();
    }
}
