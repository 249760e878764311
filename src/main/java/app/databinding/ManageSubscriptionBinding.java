/*
 * Binds the subscription management screen to a SubscriptionViewModel. Plain fields such as the
 * renewal, subscription and payment note texts are read when the view model is set, the priceText
 * LiveData is observed and kept in two-way sync with stepTwoText, and a click on manageButton
 * opens the payment plans link from the app configuration. Bits in mDirtyFlags: 0x1 header binding
 * change, 0x2 priceText change, 0x8 new view model, 0x10 full invalidation. executeBindings
 * consumes them by mask, and every pass ends by running the included header's own pending
 * bindings.
 */
package app.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionFragment;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;
import subscriptionManagement.SubscriptionViewModel;

public final class ManageSubscriptionBinding extends ManageSubscriptionBaseBinding implements ClickCallbackListener.ClickCallback {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the priceText binding: bindTextWatcher attaches it to stepTwoText on full
     * passes, and each text change reads the current text and stores it in viewModel.priceText.
     * While that LiveData is observed, storing it notifies slot 1, which sets 0x2 and schedules a
     * pass that writes the value back through setTextIfChanged.
     */
    public InverseBindingListener stepTwoTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.priceText: writes the text of stepTwoText back into it
            java.lang.String callbackArg_0 = TextViewBindings.getTextString(stepTwoText);
            // localize variables for thread safety
            // viewModel.priceText
            MutableLiveData<java.lang.String> viewModelPriceText = null;
            // viewModel.priceText != null
            boolean viewModelPriceTextJavaLangObjectNull = false;
            // viewModel
            SubscriptionViewModel viewModel = ManageSubscriptionBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // Either the view model or its priceText being null makes the change a no-op rather
            // than an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPriceText = viewModel.priceText;

                viewModelPriceTextJavaLangObjectNull = (viewModelPriceText) != (null);
                if (viewModelPriceTextJavaLangObjectNull) {




                    viewModelPriceText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10 before any
     * pass.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallbackListener clickListener;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    static {
        // Thirty-two binding slots in total; the include sits inside slot 1, the container, and
        // its binding lands in slot 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
                1,
                new String[]{"large_title_header"},
                new int[]{25},
                new int[]{R.layout.large_title_header});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding tag fill slots 26 to 31; guideline_start and guideline_end
        // are mapped though no field keeps them.
        sViewsWithIds.put(R.id.guideline_start, 26);
        sViewsWithIds.put(R.id.guideline_end, 27);
        sViewsWithIds.put(R.id.divider2, 28);
        sViewsWithIds.put(R.id.divider3, 29);
        sViewsWithIds.put(R.id.img_expand_collapse, 30);
        sViewsWithIds.put(R.id.con_cancel_instructions, 31);
    }

    public ManageSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ManageSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: divider1 comes from slot 3, divider2 and
        // divider3 from the id-mapped slots 28 and 29, and instructionsLayout from slot 31.
        super(
                bindingComponent, root,
                (ConstraintLayout) bindings[31],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[1],
                (View) bindings[3],
                (View) bindings[28],
                (View) bindings[29],
                (TextView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[30],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (LargeTitleHeaderBinding) bindings[25],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19]
        );
        // Tags are cleared for each bound view, including the root ScrollView in slot 0, which no
        // field keeps.
        this.cancelSubtitle.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.cancelTitle.setTag(null);
        this.container.setTag(null);
        this.divider1.setTag(null);
        this.headerIcon.setTag(null);
        // Registers the header as a child of this binding when mapBindings found it.
        ViewDataBinding largeTitleHeader = this.largeTitleHeader;
        if (largeTitleHeader != null) {
            setContainedBinding(largeTitleHeader);
        }
        this.manageButton.setTag(null);
        this.needHelpText.setTag(null);
        this.stepOneText.setTag(null);
        this.stepTwoText.setTag(null);
        this.stepThreeText.setTag(null);
        this.androidStepText.setTag(null);
        this.googleStepOneText.setTag(null);
        this.googleStepTwoText.setTag(null);
        this.googleStepThreeText.setTag(null);
        this.googleStepFourText.setTag(null);
        this.googleStepFiveText.setTag(null);
        this.androidDetailOneText.setTag(null);
        this.androidDetailTwoText.setTag(null);
        this.androidDetailThreeText.setTag(null);
        this.androidDetailFourText.setTag(null);
        this.androidDetailFiveText.setTag(null);
        this.androidDetailSixText.setTag(null);
        this.googlePlayText.setTag(null);
        this.googlePlayDetailOneText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // allocate listeners
        clickListener = new ClickCallbackListener(this, 1);
        // invalidateAll also invalidates the header, so both bindings start with a full pass.
        invalidateAll();
    }

    // ===========================================================================================
    // Functions
    // ===========================================================================================

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SubscriptionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The link is read at click time, not at bind time, so configuration loaded after binding
        // is still used; a null configuration, webLinks, paymentPlansURL or URL ends the click
        // without opening anything.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Configuration configuration = viewModel.appContext.configuration;
            if (configuration != null) {
                WebLinks webLinks = configuration.webLinks;
                if (webLinks != null) {
                    java.lang.String manageSubscriptionUrl = webLinks.paymentPlansURL != null ? webLinks.paymentPlansURL.URL : null;
                    if (manageSubscriptionUrl != null) {
                        viewModel.openUrl(manageSubscriptionUrl);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during the pass survive for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDatabindingViewModelRenewsOnText = null;
        SpannedString viewModelContactUsText = null;
        java.lang.CharSequence androidXDatabindingViewDatabindingViewModelPaymentNote = null;
        LiveData<java.lang.String> viewModelPriceText = null;
        SubscriptionViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubscribedOnText = null;
        java.lang.String viewModelPaymentMethodName = null;

        // 0x18 joins a new view model (0x8) with full invalidation (0x10); these fields are plain
        // reads, not observables, so later changes to them show only after the view model is set
        // again or invalidateAll runs.
        if ((dirtyFlags & 0x18L) != 0) {
            androidXDatabindingViewDatabindingViewModelRenewsOnText = ((viewModel) == (null) ? null : viewModel.renewsOnText);
            // buildContactUsText runs again on every such pass; its result is not kept between
            // passes.
            viewModelContactUsText = ((viewModel) == (null) ? null : viewModel.buildContactUsText());
            androidXDatabindingViewDatabindingViewModelPaymentNote = ((viewModel) == (null) ? null : viewModel.paymentNote);
            viewModelSubscribedOnText = ((viewModel) == (null) ? null : viewModel.subscribedOnText);
            // paymentMethodLogo is kept in viewModelPaymentMethodName and drives the visibility
            // and image of headerIcon as well as divider1's visibility.
            viewModelPaymentMethodName = ((viewModel) == (null) ? null : viewModel.paymentMethodLogo);
        }
        java.lang.String androidXDatabindingViewDatabindingPriceTextViewModelPriceTextGet = null;
        // 0x1a adds the priceText bit 0x2 to 0x18. Example: priceText emits, so only 0x2 is set;
        // 0x2 & 0x18 is zero, so the block above, with buildContactUsText, is skipped, while 0x2 &
        // 0x1a is nonzero and only stepTwoText is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {
            viewModelPriceText = ((viewModel) == (null) ? null : viewModel.priceText);
            // Re-registers slot 1 on each such pass, so a new view model moves observation to its
            // own priceText; a null view model passes null and drops the old registration.
            updateLiveDataRegistration(1, viewModelPriceText);


            if ((viewModelPriceText) != (null)) {
                // read viewModel.priceText.getValue()
                androidXDatabindingViewDatabindingPriceTextViewModelPriceTextGet = viewModelPriceText.getValue();
            }
        }

        // Bit 0x10 is set only by invalidateAll, so the listener, the text watcher and the fixed
        // instruction strings are applied once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.manageButton.setOnClickListener(this.clickListener);
            BindingAdapters.setTextResource(this.needHelpText, R.string.manageSubscriptions_needHelp);
            BindingAdapters.setTextResource(this.cancelTitle, R.string.cancelSubscription_cancel_subscription);
            TextViewBindings.bindTextWatcher(this.stepTwoText, null, null, stepTwoTextandroidTextAttrChanged);
            BindingAdapters.setTextResource(this.androidStepText, R.string.cancelSubscription_cancel_on_android_device);
            BindingAdapters.setTextResource(this.googleStepOneText, R.string.cancelSubscription_cancel_on_google_play_details_2);
            BindingAdapters.setTextResource(this.googleStepTwoText, R.string.cancelSubscription_cancel_on_google_play_details_3);
            BindingAdapters.setTextResource(this.googleStepThreeText, R.string.cancelSubscription_cancel_on_google_play_details_4);
            BindingAdapters.setTextResource(this.googleStepFourText, R.string.cancelSubscription_cancel_on_google_play_details_5);
            BindingAdapters.setTextResource(this.googleStepFiveText, R.string.cancelSubscription_cancel_on_google_play_details_6);
            BindingAdapters.setTextResource(this.androidDetailOneText, R.string.cancelSubscription_cancel_on_android_device_details_1);
            BindingAdapters.setTextResource(this.androidDetailTwoText, R.string.cancelSubscription_cancel_on_android_device_details_2);
            BindingAdapters.setTextResource(this.androidDetailThreeText, R.string.cancelSubscription_cancel_on_android_device_details_3);
            BindingAdapters.setTextResource(this.androidDetailFourText, R.string.cancelSubscription_cancel_on_android_device_details_4);
            BindingAdapters.setTextResource(this.androidDetailFiveText, R.string.cancelSubscription_cancel_on_android_device_details_5);
            BindingAdapters.setTextResource(this.androidDetailSixText, R.string.cancelSubscription_cancel_on_android_device_details_6);
            BindingAdapters.setTextResource(this.googlePlayText, R.string.cancelSubscription_cancel_on_google_play);
            BindingAdapters.setTextResource(this.googlePlayDetailOneText, R.string.cancelSubscription_cancel_on_google_play_details_1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindings.setTextIfChanged(this.manageButton, viewModelContactUsText);
            BindingAdapters.setViewVisibility(this.divider1, viewModelPaymentMethodName);
            BindingAdapters.setViewVisibility(this.headerIcon, viewModelPaymentMethodName);
            BindingAdapters.setImageFromText(this.headerIcon, viewModelPaymentMethodName, null);
            TextViewBindings.setTextIfChanged(this.cancelSubtitle, androidXDatabindingViewDatabindingViewModelPaymentNote);
            // The header receives the whole view model only when it is set or on full
            // invalidation; its own views are bound through executeBindingsOn below.
            this.largeTitleHeader.setViewModel(viewModel);
            // Visibility comes from the same text that fills the view, for both stepOneText and
            // stepThreeText.
            BindingAdapters.setTextVisibility(this.stepOneText, viewModelSubscribedOnText);
            TextViewBindings.setTextIfChanged(this.stepOneText, viewModelSubscribedOnText);
            BindingAdapters.setTextVisibility(this.stepThreeText, androidXDatabindingViewDatabindingViewModelRenewsOnText);
            TextViewBindings.setTextIfChanged(this.stepThreeText, androidXDatabindingViewDatabindingViewModelRenewsOnText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindings.setTextIfChanged(this.stepTwoText, androidXDatabindingViewDatabindingPriceTextViewModelPriceTextGet);
        }
        // Runs on every pass, even when no bit here matched, so header changes are applied here;
        // the header's own bit 0x1 appears in no mask above.
        executeBindingsOn(this.largeTitleHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while only the included header has unbound changes.
        if (this.largeTitleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone makes every mask in executeBindings match.
            mDirtyFlags = 0x10L;
        }
        this.largeTitleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header binding and slot 1 the priceText LiveData; any other id returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeLargeTitleHeader(
                        (LargeTitleHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPriceText(
                        (MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    // field id 0 means that all properties changed
    private boolean onChangeLargeTitleHeader(LargeTitleHeaderBinding largeTitleHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(MutableLiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Required by the base class; does nothing here.
     */
    @Override
    public final void updateTitle() {
    }

    /**
     * Hands the same lifecycle owner to the header so its LiveData observers follow this screen's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.largeTitleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 still returns true, so callers see the variable as accepted.
        if (2 == variableId) {
            // the fragment variable is accepted but no expression reads it
            ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) variable;
        } else if (11 == variableId) {
            this.viewModel = (SubscriptionViewModel) variable;
            synchronized (this) {
                // 0x8 lies under both 0x18 and 0x1a, so a new view model re-reads every field and
                // re-registers priceText, but does not reapply the fixed strings.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
