/*
 * Binds a launch value-proposition screen to a LaunchViewModel. Static resource texts fill the
 * buttons and labels, a login button triggers the view model's navigation, and the subscribe-cost
 * text comes from the view model. The loadingState LiveData switches between showing the logo and
 * showing the content frame. Dirty bits are 0x1 for the loadingState value, 0x2 for a replaced
 * view model and 0x4 for a full invalidation. executeBindings clears the bits and uses them to
 * choose which groups of views to rewrite.
 */
package app.databinding;

import app.text.TextViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import ui.launch.LaunchViewModel;
import com.solmenia.mobile.R;

public final class ValuePropositionBinding extends ValuePropositionBaseBinding implements ClickCallbackListener.ClickCallback {
    /**
     * These three text views are not exposed by the superclass, so this binding holds them itself.
     */
    public final TextView mboundView3;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final ClickCallbackListener mCallback2;
    /**
     * Bits: 0x1 loadingState value, 0x2 view model, 0x4 full invalidation. -1 marks everything
     * dirty until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ValuePropositionBinding(DataBindingComponent dataBindingComponent, View root) {

        // The layout maps to 9 slots, 0 through 8.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, null, null));
    }

    private ValuePropositionBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass receives the three buttons from slots 4, 5 and 8, the logo from slot 2
        // and the content frame from slot 1.
        super(dataBindingComponent, root, (AppCompatButton) bindings[4], (ImageView) bindings[2],
                (AppCompatButton) bindings[5], (AppCompatButton) bindings[8], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.loginTextButton.setTag(null);
        this.logoImage.setTag(null);
        this.loginWithYesButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.subscribeButton.setTag(null);
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData loadingState = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(final int callbackArg_0, final View callbackArg_1) {
        final LaunchViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.triggerNavigation();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which the masks 0x7 and 0x6 both include.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LaunchViewModel viewModel = this.viewModel;
        // Nonzero for any bit, so the loading-driven visibility is refreshed on every pass that
        // has work.
        final long viewModelFlags = dirtyFlags & 0x7L;
        boolean contentVisible = false;
        String viewModelSubscribeCostText;
        String viewModelVideoTitle;
        Boolean viewModelLoadingStateGetValue;
        if (viewModelFlags != 0L) {
            // The plain-field texts are read only when the view model changed or everything was
            // invalidated. On a LiveData-only pass they stay null but are never written, since
            // their update is gated on 0x6.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelSubscribeCostText = viewModel.subscribeCostText;
                viewModelVideoTitle = viewModel.videoTitle;
            } else {
                viewModelSubscribeCostText = null;
                viewModelVideoTitle = null;
            }
            final LiveData loadingState;
            if (viewModel != null) {
                loadingState = viewModel.loadingState;
            } else {
                loadingState = null;
            }
            // Observation slot 0 follows the current view model's loadingState, or is dropped when
            // there is no view model.
            this.updateLiveDataRegistration(0, loadingState);
            if (loadingState != null) {
                viewModelLoadingStateGetValue = (Boolean) loadingState.getValue();
            } else {
                viewModelLoadingStateGetValue = null;
            }
            // safeUnbox turns null into false, so the content shows unless loading is true. For
            // example, loading true hides the content frame.
            contentVisible = !ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
        } else {
            viewModelLoadingStateGetValue = null;
            viewModelSubscribeCostText = null;
            viewModelVideoTitle = null;
        }
        // Fixed resource texts and the login click listener are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setTextFromResource(this.loginTextButton, R.string.valueProposition_loginTV);
            BindingAdapters.setTextFromResource(this.mboundView3, R.string.valueProposition_already_subscribed);
            BindingAdapters.setTextFromResource(this.mboundView7, R.string.valueProposition_restrictions);
            BindingAdapters.setTextFromResource(this.loginWithYesButton, R.string.valueProposition_login_with_yes);
            this.loginWithYesButton.setOnClickListener(this.mCallback2);
            BindingAdapters.setTextFromResource(this.subscribeButton, R.string.valueProposition_subscribe);
        }
        if (viewModelFlags != 0L) {
            // The logo's visibility follows the raw loading value, and the content frame shows the
            // inverse.
            BindingAdapters.setVisible(this.logoImage, viewModelLoadingStateGetValue);
            BindingAdapters.setVisible(this.contentFrame, contentVisible);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setImageUrl(this.logoImage, viewModelVideoTitle, null);
            // mboundView6 shows the subscribe-cost text, which is null when there is no view
            // model.
            TextViewBindings.setTextIfChanged(this.mboundView6, viewModelSubscribeCostText);
        }
    }

    @Override
    public final boolean setVariable(final int bindingVariable, final Object value) {
        boolean variableSet = true;
        switch (bindingVariable) {
            // Variable id 11 is the view model, and setting it marks 0x2. Other ids return false.
            case 11: {
                this.viewModel = (LaunchViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                this.notifyPropertyChanged(11);
                this.requestRebind();
                variableSet = true;
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
}
