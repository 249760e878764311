/*
 * Holds the display state for the first step of a profile form on top of
 * AbstractEmailAuthViewModel: a two-line styled title, a device-specific step text from the remote
 * configuration, a localized step label, and an initial contact email. The constructor reads
 * UserAccount.contact and the application configuration once, so these values reflect the state at
 * creation time. A LocationHelper is created and handed to addCloseable, and its
 * subscription-status and location-enabled events are exposed as firstField and secondField. The
 * overridden getters only return the values fixed in the constructor.
 */
package app.ui.socialprofile;

import app.account.RemoteLocalization;
import app.account.UserAccount;

import android.app.Application;
import android.content.Context;
import android.text.SpannedString;

import androidx.lifecycle.MutableLiveData;

import app.base.ApplicationBase;
import app.base.SingleLiveEvent;
import app.loginwithemail.AbstractEmailAuthViewModel;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.evergent.ContactMessage;
import com.solmenia.networking.model.evergent.GetContactResponseMessage;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.DtcCreateProfile;
import com.solmenia.networking.model.yestv.Phone;
import com.solmenia.networking.model.yestv.Tablet;


import kotlin.collections.SetsKt;

import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import location.LocationHelper;

import app.binding.BooleanPreference;

import app.ui.ClickableItemState;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginProfileViewModel extends AbstractEmailAuthViewModel {
    public final SpannedString title;
    public final String deviceText;

    public final String stepLabel;
    public final SingleLiveEvent firstField;
    public final SingleLiveEvent secondField;
    public final LocationHelper formState;
    public final BooleanPreference tracker;
    /**
     * Reflection metadata for a delegated property named onClickGuard; the descriptor
     * getOnClickGuard()Z means its getter returns a boolean.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(SocialLoginProfileViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};
    /**
     * Only the password field is required, and getRequiredFieldIds hands out this same mutable
     * set, so a caller that changes it changes it for the view model too.
     */
    public final Set<Integer> passwordFieldIds = SetsKt.mutableSetOf(new Integer[]{R.id.textFieldPassword});
    public final MutableLiveData<String> contactMessageLiveData;
    public final MutableLiveData<String> errorMessageLiveData;

    @Override
    public final String getDeviceText() {
        return this.deviceText;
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
        return this.passwordFieldIds;
    }

    public SocialLoginProfileViewModel(Application application) {
        super(application, null);
        Intrinsics.checkNotNullParameter(application, "application");
        GetContactResponseMessage contactResponse = UserAccount.contact;
        Collection<ContactMessage> contactMessages;
        // True only when a contact response exists and its message list is present and non-empty.
        boolean hasContactMessages = contactResponse != null && (contactMessages = contactResponse.contactMessage) != null
                && !contactMessages.isEmpty();
        GetContactResponseMessage currentContact;
        List<ContactMessage> contactMessageList;
        ContactMessage contact;
        String sanitizeEmail;
        // The non-empty check above is what keeps get(0) from throwing on an empty list. Example:
        // a contact whose first message has a null email gives an empty string, as does a missing
        // contact.
        if (!hasContactMessages || (currentContact = UserAccount.contact) == null
                || (contactMessageList = currentContact.contactMessage) == null
                || (contact = contactMessageList.get(0)) == null || (sanitizeEmail = contact.email) == null) {
            sanitizeEmail = "";
        }
        this.contactMessageLiveData = new MutableLiveData<>(sanitizeEmail);
        // The error message starts empty rather than null.
        this.errorMessageLiveData = new MutableLiveData<>("");
        this.formState = new LocationHelper(this.appContext);
        addCloseable(this.formState);
        this.firstField = this.formState.getSubscriptionStatus();
        this.secondField = this.formState.getLocationEnabled();
        ClickableItemState.StyledTextBuilder styledTextBuilder = ClickableItemState.StyledTextBuilder.INSTANCE;
        ApplicationBase applicationBase = this.appContext;
        RemoteLocalization remoteLocalization = RemoteLocalization.INSTANCE;
        // The second title part is prefixed with a newline, so the styled title always spans two
        // lines.
        this.title = styledTextBuilder.build(applicationBase, remoteLocalization.getLocalizedString(R.string.updateProfile_updateProfile_title1a), new StringBuilder().append('\n').append(remoteLocalization.getLocalizedString(R.string.updateProfile_updateProfile_title1b)).toString());
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "";
        String stepOneOfTwo = "";
        // The is_tablet resource selects the tablet or phone block of the configuration. Because
        // stepOneOfTwo starts as an empty string and str is only replaced by a non-null value,
        // deviceText is never null: a missing configuration, block or text all give "".
        if (context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
            Configuration configuration = this.appContext.configuration;
            DtcCreateProfile dtcCreateProfile = configuration == null ? null : configuration.dtcCreateProfile;
            Tablet tablet = dtcCreateProfile == null ? null : dtcCreateProfile.tablet;
            if (tablet != null) {
                stepOneOfTwo = tablet.stepOneOfTwo;
            }
            if (stepOneOfTwo != null) {
                str = stepOneOfTwo;
            }
        } else {
            Configuration configuration2 = this.appContext.configuration;
            DtcCreateProfile dtcCreateProfile2 = configuration2 == null ? null : configuration2.dtcCreateProfile;
            Phone phone = dtcCreateProfile2 == null ? null : dtcCreateProfile2.phone;
            if (phone != null) {
                stepOneOfTwo = phone.stepOneOfTwo;
            }
            if (stepOneOfTwo != null) {
                str = stepOneOfTwo;
            }
        }
        this.deviceText = str;
        this.stepLabel = remoteLocalization.getLocalizedString(R.string.updateProfile_updateProfile_step1of2);
        // A fresh BooleanPreference is created for each view model instance.
        this.tracker = new BooleanPreference();
    }
}
