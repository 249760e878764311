/*
 * Binds a SollaLixViewModel to a video overlay: it shows the content subtitle and a thumbnail
 * loaded from the video id, toggles the thumbnail and the overlay container on the view model's
 * loading LiveData, and routes clicks on the close and action buttons back to the view model.
 * setVariable, the loading observer and invalidateAll each set a dirty bit; executeBindings
 * applies only the parts whose bits are set, and onClick dispatches on the number each click
 * listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import sollalix.SollaLixViewModel;

public final class VideoOverlayBinding extends OverlayBaseBinding implements ClickCallbackListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoContainer, 8);
    }

    public final TextView descriptionText;
    public final TextView titleText;
    public final ClickCallbackListener mCallback2;
    public final ClickCallbackListener mCallback1;
    public final TextView priceText;

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x1 is the loading LiveData, 0x2 the view model variable and 0x4 a full refresh; the
     * initial -1 is replaced with 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public VideoOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VideoOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1, 3 and 2 become the base class's action button, close button, thumbnail and
        // container; slots 4 to 6 become the texts kept here, and slot 8 is located only by id.
        super(bindingComponent, root, (MaterialButton) bindings[7], (ImageButton) bindings[1],
                (ImageView) bindings[3], (FrameLayout) bindings[2]);
        // the video container is looked up but not kept
        ConstraintLayout videoContainer = (ConstraintLayout) bindings[8];
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText = (TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.overlayContainer.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listener numbers 2 and 1 are the sourceId values onClick switches on; both listeners
        // exist before invalidateAll, so the first pass can attach them.
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable taken; setting it marks 0x2, which re-reads the subtitle and
        // video id and re-registers the new model's loading LiveData.
        if (11 == variableId) {
            this.mViewModel = (SollaLixViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData, the only slot this class registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentSubtitle = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        String viewModelVideoId = null;
        SollaLixViewModel viewModel = mViewModel;
        boolean viewModelLoadingVISIBLEGONE = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // Subtitle and video id are plain fields, so they are re-read only for a new view
                // model or a full refresh, not when loading changes.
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
                // Loading is re-registered on every dirty pass; a null view model registers null,
                // dropping any earlier observer.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                }
            // A null loading value unboxes to false, making this true, so the container shows
            // while loading is unknown.
            viewModelLoadingVISIBLEGONE = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // Listeners and fixed strings never depend on the view model, so only a full refresh sets
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            BindingAdapters.setTextResource(this.actionButton, R.string.subscriptions_subscribe);
            this.closeButton.setOnClickListener(mCallback1);
            BindingAdapters.setTextResource(this.priceText, R.string.watchScreen_contentRequiresSubscriptionTitleSC);
            BindingAdapters.setTextResource(this.descriptionText, R.string.watchScreen_contentRequiresSubscriptionSubject);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.thumbnail, viewModelVideoId, null);
            TextViewBindings.setTextIfChanged(this.titleText, viewModelContentSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: loading true passes true to the thumbnail and false to the overlay
            // container; loading false reverses them.
            BindingAdapters.setVisible(this.thumbnail, viewModelLoadingGetValue);
            BindingAdapters.setVisible(this.overlayContainer, viewModelLoadingVISIBLEGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from mCallback1 on the close button and id 2 from mCallback2 on the action
        // button; with a null view model either click does nothing.
        switch(sourceId) {
            case 1: {
                SollaLixViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.popBackEvent.setValue(null);
                }
                break;
            }
            case 2: {
                SollaLixViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSubscribeClicked();
                }
                break;
            }
        }
    }
}
