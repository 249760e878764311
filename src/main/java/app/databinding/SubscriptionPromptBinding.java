/*
 * Drives an overlay that asks for a subscription before watching. Fixed texts come from string
 * resources, the subject text and thumbnail image come from the view model, and a loading LiveData
 * switches visibility between the thumbnail and the overlay container. Dirty bit 0x1 marks a new
 * loading value, 0x2 a replaced view model and 0x4 the one-time setup, and executeBindings applies
 * each group only when its mask matches. The action button calls onSubscribeClicked, and the close
 * button sets the view model's popBackEvent to null.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmenia.mobile.R;

public final class SubscriptionPromptBinding extends OverlayBaseBinding implements app.listeners2.ClickCallbackListener.ClickCallback  {

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.TextView subjectView;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    public final app.listeners2.ClickCallbackListener subscribeListener;
    public final app.listeners2.ClickCallbackListener watchListener;

    public SubscriptionPromptBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots. Indexes 7, 3, 2 and 1 become the action button, close button,
        // thumbnail and overlay container in OverlayBaseBinding, and 4 to 6 are the title, subject
        // and message views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private SubscriptionPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.thumbnail.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.subjectView = (android.widget.TextView) bindings[5];
        this.subjectView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[6];
        this.messageView.setTag(null);
        this.overlayContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        subscribeListener = new app.listeners2.ClickCallbackListener(this, 2);
        // Callback ids 1 and 2 let the single onClick tell the close button's clicks from the
        // action button's.
        watchListener = new app.listeners2.ClickCallbackListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return q0((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.loading. Field id 0 from its observer means the value changed, which
     * sets bit 0x1.
     */
    private boolean q0(androidx.lifecycle.LiveData viewModelLoading, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // The view model itself is not registered for change events, so replacing it is the
            // only way its subtitle and video id get reapplied.
            this.mViewModel = (sollalix.SollaLixViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0b10L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model or no LiveData, the loading value stays null, safeUnbox turns it into
        // false, and the negated value is therefore true.
        boolean viewModelLoadingGetValueY = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelContentSubtitle = null;
        java.lang.String viewModelVideoId = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        sollalix.SollaLixViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentSubtitle
                        viewModelContentSubtitle = viewModel.contentSubtitle;
                        // read viewModel.videoId
                        viewModelVideoId = viewModel.videoId;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // This runs on every pass through the block, so slot 0 follows whichever LiveData
                // the current view model holds and is released when that is null. LiveData
                // delivers updates only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = safeUnbox(viewModelLoadingGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? false : true
                viewModelLoadingGetValueY = !(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // This runs on setup only, because the listeners and resource texts do not depend on the
        // view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(this.subscribeListener);
            BindingAdapters.setTextRes(this.actionButton, R.string.subscriptions_subscribe);
            this.closeButton.setOnClickListener(this.watchListener);
            BindingAdapters.setTextRes(this.titleView, R.string.watchScreen_contentRequiresSubscriptionTitleSC);
            BindingAdapters.setTextRes(this.messageView, R.string.watchScreen_contentRequiresSubscriptionSubject);
        }
        // Example: a new loading value alone sets 0x1. The 0x6 block is skipped, so only the
        // loading value is reread and applied, and the image URL and subject text are left as they
        // were.
        if ((dirtyFlags & 0x7L) != 0) {

            // The thumbnail receives the raw Boolean, which may be null, while the overlay
            // container receives the negation of its unboxed value.
            BindingAdapters.setVisibleIf(this.thumbnail, viewModelLoadingGetValue);
            BindingAdapters.setVisibleIf(this.overlayContainer, viewModelLoadingGetValueY);
        }
        // This runs only on setup or after a new view model, so loading changes never reload the
        // thumbnail.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImageUrl(this.thumbnail, viewModelVideoId, null);
            app.text.TextViewBindings.setTextIfChanged(this.subjectView, viewModelContentSubtitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int callbackId, android.view.View callbackView) {
        // viewModel
        sollalix.SollaLixViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time; with none set, both buttons do nothing.
        switch (callbackId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.popBackEvent.setValue(null);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubscribeClicked();
                }
                break;
            }
        }
    }
}
