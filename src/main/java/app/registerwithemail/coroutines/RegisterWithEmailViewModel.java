/*
 * Backs the email registration form for two flows, chosen by the nav path passed to the
 * constructor: MVPD, with four required fields and no password, and SUBSCRIBE, which adds a
 * password field. The constructor works out each per-flow value once by switching on the nav path
 * through WhenMappings: required field ids, the password rule, subtitle, step label and step
 * count. It also builds the gender options, the styled title and the terms text with its two link
 * callbacks. Several public fields alias one LiveData or event, so the form binding can read them
 * under different names while writes land in one object.
 */
package app.registerwithemail.coroutines;

import android.app.Application;
import android.content.Context;
import android.text.SpannedString;

import androidx.lifecycle.MutableLiveData;


import app.account.RemoteLocalization;
import app.base.SingleLiveEvent;
import kotlin.collections.CollectionsKt;
import app.login.TermsSpanBuilder;
import app.loginwithemail.AbstractEmailAuthViewModel;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcCreateProfile;
import com.solmenia.networking.model.yestv.Phone;
import com.solmenia.networking.model.yestv.Tablet;

import kotlin.collections.SetsKt;

import kotlin.reflect.KProperty;

import kotlin.NoWhenBranchMatchedException;

import app.ui.ClickableItemState;

import location.LocationHelper;

import app.binding.BooleanPreference;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

public final class RegisterWithEmailViewModel extends AbstractEmailAuthViewModel {
    /**
     * Holds one mutable property reference, onClickGuard, with getter signature
     * getOnClickGuard()Z; delegatedProperties points to this same array.
     */
    public static final KProperty<?>[] $$delegatedProperties = {
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(RegisterWithEmailViewModel.class, "onClickGuard",
                    "getOnClickGuard()Z", 0))};

    public final RegisterWithEmailNavPath navPath;

    /**
     * Holds the ids of the form fields that must be filled: 4 ids for MVPD, and 5 for SUBSCRIBE,
     * which adds the password field.
     */
    public final Set<Integer> requiredFieldIds;

    public final boolean passwordRequired;

    /**
     * Entry 0 is the empty string, the same value formGenderValue starts with, followed by four
     * localized choices.
     */
    public final List<String> genderOptions;

    public final SpannedString title;

    public final String subtitle;

    public final String stepLabel;

    public final boolean threeStepFlow;

    public final MutableLiveData<String> nameText;

    public final MutableLiveData<String> emailText;

    public final MutableLiveData<String> confirmEmailText;

    public final MutableLiveData<String> passwordText;

    /**
     * Refers to the same object as passwordText; the constructor assigns it only after
     * passwordText exists, since an earlier assignment would store null.
     */
    public final MutableLiveData passwordAlias;

    public final SpannedString termsText;

    /**
     * Refers to the same BooleanPreference as clickLock, so a write through either name is seen
     * through both.
     */
    public final BooleanPreference clickRelay;

    public final LocationHelper stateHolder;

    public final SingleLiveEvent validationState;

    public final SingleLiveEvent errorState;

    /**
     * tickSource, ticks and datePickerEvent are one SingleLiveEvent, so a Long posted through any
     * of these names reaches observers of all three.
     */
    public final SingleLiveEvent<Long> tickSource = new SingleLiveEvent<>();

    public final SingleLiveEvent ticks = tickSource;

    public LocalDateTime timestamp;

    /** The birth date field's text (MM/dd/yyyy), set by the date picker; birthDateInput is the same LiveData. */
    public final MutableLiveData<String> birthDateText = new MutableLiveData<>("");

    public final MutableLiveData<String> birthDateInput = birthDateText;

    /** The form values, click guard, date picker event and property references under the names the form's binding reads. */
    public final MutableLiveData<String> formNameValue;
    public final MutableLiveData<String> formGenderValue = new MutableLiveData<>("");
    public final MutableLiveData<String> formPasswordValue = confirmEmail;
    public final MutableLiveData<String> formBirthDateValue = birthDateText;
    public final SingleLiveEvent<Long> datePickerEvent = tickSource;
    public BooleanPreference clickLock;
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    public boolean onClickGuard;

    /**
     * navPath must not be null, because each switch calls its ordinal(). A path that WhenMappings
     * leaves at 0 falls to default and throws NoWhenBranchMatchedException.
     */
    public RegisterWithEmailViewModel(Application application, RegisterWithEmailNavPath navPath) {
        super(application, navPath);
        String subtitleText = "";
        this.nameText = new MutableLiveData<>("");
        this.emailText = new MutableLiveData<>("");
        this.confirmEmailText = new MutableLiveData<>("");
        this.passwordText = new MutableLiveData<>("");
        this.passwordAlias = passwordText;
        this.navPath = navPath;
        // Built from appContext and handed to addCloseable; validationState and errorState are its
        // subscription-status and location-enabled events, so it must exist before the next two
        // lines read them.
        this.stateHolder = new LocationHelper(this.appContext);
        addCloseable(this.stateHolder);
        this.validationState = stateHolder.getSubscriptionStatus();
        this.errorState = stateHolder.getLocationEnabled();
        // Starts true and only the MVPD case below clears it, so threeStepFlow ends up false for
        // MVPD and true for SUBSCRIBE.
        boolean threeSteps = true;
        this.onClickGuard = true;
        int[] navPathMapping = WhenMappings.$SwitchMap$com$solmenia$mobile$ui$main$registerwithemail$RegisterWithEmailNavPath;
        Set fieldIds;
        // Case 1 is MVPD and case 2 is SUBSCRIBE, per WhenMappings; every later switch in the
        // constructor uses the same mapping.
        switch (navPathMapping[navPath.ordinal()]) {
            case 1:
                fieldIds = SetsKt.setOf(new Integer[]{R.id.textFieldName, R.id.textFieldEmail,
                        R.id.textFieldConfirmEmail, R.id.textFieldBirth});
                break;
            case 2:
                fieldIds = SetsKt.setOf(new Integer[]{R.id.textFieldName, R.id.textFieldEmail,
                        R.id.textFieldConfirmEmail, R.id.textFieldPassword, R.id.textFieldBirth});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.requiredFieldIds = fieldIds;
        boolean needsPassword;
        switch (navPathMapping[navPath.ordinal()]) {
            case 1:
                needsPassword = false;
                break;
            case 2:
                needsPassword = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.passwordRequired = needsPassword;
        String[] genders = new String[5];
        genders[0] = "";
        genders[1] = RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderMale);
        genders[2] = RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderFemale);
        genders[3] = RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderOther);
        genders[4] = RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderPreferNotToAnswer);
        this.genderOptions = CollectionsKt.listOf(genders);
        // title1b gets a leading line break, so the styled title shows its two localized parts on
        // separate lines.
        this.title = ClickableItemState.StyledTextBuilder.INSTANCE.build(this.appContext,
                RemoteLocalization.INSTANCE.getLocalizedString(R.string.createProfile_title1a),
                new StringBuilder().append('\n')
                        .append(RemoteLocalization.INSTANCE.getLocalizedString(R.string.createProfile_title1b))
                        .toString());
        // The subtitle comes from the remote configuration, chosen by flow and by tablet or phone layout.
        switch (navPathMapping[navPath.ordinal()]) {
            case 1: {
                Context context = this.appContext;
                Intrinsics.checkNotNull(context, "context");
                // Whether the layout is a tablet comes from a boolean resource. Any link of the
                // configuration chain may be null, and a null anywhere leaves subtitleText as the
                // empty string set above.
                if (context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
                    Configuration configuration = this.appContext.configuration;
                    if (configuration != null) {
                        DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                        if (dtcCreateProfile != null) {
                            Tablet tablet = dtcCreateProfile.tablet;
                            if (tablet != null) {
                                String value = tablet.stepOneOfTwo;
                                if (value != null) {
                                    subtitleText = value;
                                }
                            }
                        }
                    }
                    // This break skips the phone lookup; without it, a non-null phone value would
                    // overwrite the tablet subtitle.
                    break;
                }
                Configuration configuration = this.appContext.configuration;
                if (configuration != null) {
                    DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                    if (dtcCreateProfile != null) {
                        Phone phone = dtcCreateProfile.phone;
                        if (phone != null) {
                            String value = phone.stepOneOfTwo;
                            if (value != null) {
                                subtitleText = value;
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                Context context = this.appContext;
                Intrinsics.checkNotNull(context, "context");
                // This is the same lookup as the MVPD case, but it reads the stepOneOfThree
                // strings instead.
                if (context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
                    Configuration configuration = this.appContext.configuration;
                    if (configuration != null) {
                        DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                        if (dtcCreateProfile != null) {
                            Tablet tablet = dtcCreateProfile.tablet;
                            if (tablet != null) {
                                String value = tablet.stepOneOfThree;
                                if (value != null) {
                                    subtitleText = value;
                                }
                            }
                        }
                    }
                    break;
                }
                Configuration configuration = this.appContext.configuration;
                if (configuration != null) {
                    DtcCreateProfile dtcCreateProfile = configuration.dtcCreateProfile;
                    if (dtcCreateProfile != null) {
                        Phone phone = dtcCreateProfile.phone;
                        if (phone != null) {
                            String value = phone.stepOneOfThree;
                            if (value != null) {
                                subtitleText = value;
                            }
                        }
                    }
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.subtitle = subtitleText;
        int stepLabelRes;
        // MVPD shows step 1 of 2 and SUBSCRIBE shows step 1 of 3, matching the subtitle strings
        // chosen above.
        switch (navPathMapping[navPath.ordinal()]) {
            case 1:
                stepLabelRes = R.string.createProfile_step1of2;
                break;
            case 2:
                stepLabelRes = R.string.createProfile_step1of3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.stepLabel = RemoteLocalization.INSTANCE.getLocalizedString(stepLabelRes);
        switch (navPathMapping[navPath.ordinal()]) {
            case 1:
                threeSteps = false;
                break;
            case 2:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.threeStepFlow = threeSteps;
        // Both callbacks hold this view model as their receiver and read appContext.configuration
        // only when a link is clicked, not at construction.
        this.termsText = new TermsSpanBuilder(this.appContext, false).buildTermsText(new TermsOfUseLinkClicked(this),
                new PrivacyPolicyLinkClicked(this));
        this.clickRelay = new BooleanPreference();
        this.clickLock = this.clickRelay;
        this.formNameValue = this.nameText;
    }

    /**
     * These overrides return final fields set in the constructor, so each value stays fixed for
     * the view model's lifetime.
     */
    @Override
    public final boolean isPasswordRequired() {
        return this.passwordRequired;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final CharSequence getStepLabel() {
        return this.stepLabel;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final Set<Integer> getRequiredFieldIds() {
        return this.requiredFieldIds;
    }

    /**
     * Maps each RegisterWithEmailNavPath ordinal to the case number used by the constructor's
     * switches: MVPD to 1 and SUBSCRIBE to 2. Any other constant keeps 0 and reaches default.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solmenia$mobile$ui$main$registerwithemail$RegisterWithEmailNavPath;

        static {
            int[] mapping = new int[RegisterWithEmailNavPath.values().length];
            // If a constant is missing at runtime, the NoSuchFieldError is ignored and that slot
            // stays 0 instead of failing class initialization.
            try {
                mapping[RegisterWithEmailNavPath.MVPD.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[RegisterWithEmailNavPath.SUBSCRIBE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$solmenia$mobile$ui$main$registerwithemail$RegisterWithEmailNavPath = mapping;
        }
    }
}
