/*
 * Binds a SubscriptionViewModel to a subscription management screen that has an included title
 * header, instruction texts, a price field and a contact button. setVariable and the LiveData
 * callbacks record change bits, and executeBindings turns those bits into view updates. The header
 * is invalidated, observed and executed together with this binding. The price is two-way: the
 * priceText LiveData fills stepTwoText, and edits to that view flow back through titleCallback.
 * Tapping manageButton runs onClick, which opens the configured contact URL through the view
 * model.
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

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.text.TextViewBindings;
import subscriptionManagement.SubscriptionViewModel;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionFragment;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

public final class ManageSubscriptionBinding2 extends ManageSubscriptionBaseBinding
        implements ClickCallbackListener.ClickCallback {
    /**
     * Slot table for mapBindings with 32 entries, shared by the include table and the id-only view
     * table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding: pushes the edited price text back into the view model.
    private final class TitleChangeListener
            implements InverseBindingListener {
        /**
         * Reads the current text of stepTwoText and stores it into priceText. If the view model or
         * its priceText is null, the edit is dropped.
         */
        @Override
        public final void onChange() {
            String callbackArg_0 = TextViewBindings.getTextString((TextView) stepTwoText);
            SubscriptionViewModel viewModel = ManageSubscriptionBinding2.this.viewModel;
            boolean variableNotNull = (viewModel != null);
            if (variableNotNull) {
                androidx.lifecycle.MutableLiveData<String> priceText = viewModel.priceText;
                boolean liveDataNotNull = priceText != null;
                if (liveDataNotNull) {
                    priceText.setValue((String) callbackArg_0);
                }
            }
        }
    }
    public ManageSubscriptionBinding2.TitleChangeListener titleCallback = new ManageSubscriptionBinding2.TitleChangeListener();
    /**
     * Starts at -1 until invalidateAll sets 0x10. Bit 0x1 marks a header change, 0x2 a new
     * priceText value, 0x8 a new view model and 0x10 a full refresh.
     */
    public long dirtyFlags = -1L;
    /**
     * Forwards clicks to onClick with callback id 1; it is attached to manageButton on each full
     * refresh.
     */
    public final ClickCallbackListener clickHandler;

    static {
        // Inside the layout at slot 1, the large_title_header include binds into slot 25.
        sIncludes.setIncludes(1, new String[] {"large_title_header"}, new int[] {25}, new int[] {R.layout.large_title_header});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go into slots 26 to 31.
        sViewsWithIds.put(R.id.guideline_start, 26);
        sViewsWithIds.put(R.id.guideline_end, 27);
        sViewsWithIds.put(R.id.divider2, 28);
        sViewsWithIds.put(R.id.divider3, 29);
        sViewsWithIds.put(R.id.img_expand_collapse, 30);
        sViewsWithIds.put(R.id.con_cancel_instructions, 31);
    }

    public ManageSubscriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ManageSubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[31], (TextView) bindings[9],
                (ConstraintLayout) bindings[1], (View) bindings[3], (View) bindings[28], (View) bindings[29],
                (TextView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[30], (TextView) bindings[7],
                (TextView) bindings[10], (LargeTitleHeaderBinding) bindings[25], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[20],
                (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]);
        this.manageButton.setTag(null);
        this.container.setTag(null);
        this.divider1.setTag(null);
        this.needHelpText.setTag(null);
        this.headerIcon.setTag(null);
        this.cancelSubtitle.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.cancelTitle.setTag(null);
        // Links the included header to this binding so the header's rebind requests run through
        // this binding's pass.
        ViewDataBinding binding = this.largeTitleHeader;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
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
        this.clickHandler = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops any other pending bits, because 0x10 falls inside every
                // mask that executeBindings checks.
                dirtyFlags = 0x10L;
        }
        // The header is invalidated too, so both bindings are fully rebound on the next pass.
        largeTitleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (largeTitleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner, so its LiveData observers follow the same
        // lifecycle.
        largeTitleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and local field 1 is the priceText LiveData registered in
        // executeBindings. In each handler only fieldId 0 sets a bit; other field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHeader((LargeTitleHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHeader(LargeTitleHeaderBinding TitleHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void updateTitle() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts variable ids 2 and 11 and returns false for any other id. Only id 11 stores a
        // view model, sets 0x8 and requests a rebind.
        if (2 == variableId) {
            ManageSubscriptionFragment fragment = (ManageSubscriptionFragment) variable;
        }
        else {
            if (11 != variableId) {
                return false;
            }
            this.viewModel = (SubscriptionViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the bits under the lock, so changes that arrive during this pass
        // set bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String java_lang_String_renewsDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceText = null;
        android.text.SpannedString android_text_SpannedString_contactUs = null;
        java.lang.CharSequence viewModelPaymentNote = null;
        java.lang.String java_lang_String_activeSubscriptionString = null;
        java.lang.String java_lang_String_paymentName = null;
        java.lang.String javaLangStringViewModelPriceText = null;
        SubscriptionViewModel viewModel = this.viewModel;

        // Mask 0x1a (price change, new view model or full refresh) rereads priceText. A price
        // change alone skips the inner 0x18 block.
        if ((dirtyFlags & 0x1aL) != 0) {
                // Mask 0x18 rereads the other view model fields only for a new view model or a
                // full refresh, so typing a price does not rebuild the contact-us text.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    java_lang_String_renewsDate = viewModel.renewsOnText;
                    android_text_SpannedString_contactUs = viewModel.buildContactUsText();
                    viewModelPaymentNote = viewModel.paymentNote;
                    java_lang_String_activeSubscriptionString = viewModel.subscribedOnText;
                    java_lang_String_paymentName = viewModel.paymentMethodLogo;
                }

                if (viewModel != null) {
                    ViewModelPriceText = viewModel.priceText;
                }
            // Moves observation to the current priceText LiveData in local field 1. With a null
            // view model, null is registered and nothing is observed.
            updateLiveDataRegistration(1, ViewModelPriceText);

            if (ViewModelPriceText != null) {
                // A LiveData without a value yields null, which then clears stepTwoText.
                javaLangStringViewModelPriceText = (String) ViewModelPriceText.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Work done only on a full refresh: the click listener, the fixed string resources and
            // the text watcher are set once per invalidateAll, not once per view model.
            this.manageButton.setOnClickListener(this.clickHandler);
            BindingAdapters.setTextResource(this.needHelpText, R.string.manageSubscriptions_needHelp);
            BindingAdapters.setTextResource(this.cancelTitle, R.string.cancelSubscription_cancel_subscription);
            // An edit to stepTwoText writes priceText through titleCallback. The LiveData change
            // then sets 0x2, and the next pass writes the value back into stepTwoText.
            TextViewBindings.bindTextWatcher(this.stepTwoText, null, null, this.titleCallback);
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
            TextViewBindings.setTextIfChanged(this.manageButton, android_text_SpannedString_contactUs);
            // The payment method logo value controls the visibility of both the divider and the
            // header icon, and it is also the image loaded into the icon.
            BindingAdapters.showIfPresent(this.divider1, java_lang_String_paymentName);
            BindingAdapters.showIfPresent(this.headerIcon, java_lang_String_paymentName);
            BindingAdapters.loadImage(this.headerIcon, java_lang_String_paymentName, null);
            TextViewBindings.setTextIfChanged(this.cancelSubtitle, viewModelPaymentNote);
            // The header gets the same view model whenever this binding's view model changes or is
            // fully refreshed.
            this.largeTitleHeader.setViewModel(viewModel);
            // The visibility of the first and third step texts follows their own subscribed-on and
            // renews-on strings.
            BindingAdapters.setVisibleIfNotEmpty(this.stepOneText, java_lang_String_activeSubscriptionString);
            TextViewBindings.setTextIfChanged(this.stepOneText, java_lang_String_activeSubscriptionString);
            BindingAdapters.setVisibleIfNotEmpty(this.stepThreeText, java_lang_String_renewsDate);
            TextViewBindings.setTextIfChanged(this.stepThreeText, java_lang_String_renewsDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs under the wider 0x1a mask, so a price change alone still updates stepTwoText.
            TextViewBindings.setTextIfChanged(this.stepTwoText, javaLangStringViewModelPriceText);
        }
        // Runs the header's pending bindings last, in the same pass.
        executeBindingsOn(largeTitleHeader);
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Follows appContext, configuration, webLinks and contactURL, and opens the URL only when
        // every link after appContext is non-null. A null view model or any null link in that
        // chain makes the tap do nothing. appContext must be non-null here, because it is
        // dereferenced without a check.
        SubscriptionViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            Configuration configuration = viewModel.appContext.configuration;
            if (configuration != null) {
                WebLinks webLinks = configuration.webLinks;
                if (webLinks != null) {
                    String contactUsUrl = webLinks.contactURL;
                    if (contactUsUrl != null) {
                        viewModel.openUrl(contactUsUrl);
                    }
                }
            }
        }
    }
}
