/*
 * View model for the complete-registration screen, pre-filled from UserAccount when it is built.
 * The constructor derives the birth date text and its parsed LocalDateTime, the ordered gender
 * options with the current selection, the required field ids, the title and the terms text.
 * Several public fields are aliases that hold the same LiveData, event or text objects.
 * ParseBirthDateAction later writes birthDate and birthDateText, and validation reads the same
 * text back through birthDateValue.
 */
package app.registration;

import android.app.Application;
import android.text.SpannedString;

import app.account.RemoteLocalization;
import app.account.UserAccount;

import androidx.lifecycle.MutableLiveData;

import app.base.SingleLiveEvent;

import kotlin.collections.SetsKt;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Gender;

import app.ui.ClickableItemState;

import app.binding.BooleanPreference;



import kotlin.collections.CollectionsKt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.login.TermsSpanBuilder;

import app.loginwithemail.AbstractEmailAuthViewModel;


public final class CompleteRegistrationViewModel extends AbstractEmailAuthViewModel {
    /**
     * Holds the Kotlin property reference for the onClickGuard property, the only entry in this
     * array.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(CompleteRegistrationViewModel.class, "onClickGuard", "getOnClickGuard()Z", 0))};
    /**
     * Null when no valid birth date is known. ParseBirthDateAction replaces it after a date is
     * picked.
     */
    public LocalDateTime birthDate;
    public final MutableLiveData<String> birthDateText;
    public final MutableLiveData birthDateValue;
    public final SingleLiveEvent<Long> birthDateMillisEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent uiEvent;
    public final List<Pair<Gender, String>> genderOptions;
    public final MutableLiveData<String> genderText;
    public final Set<Integer> requiredFieldIds;
    /**
     * Both pre-filled values are read from UserAccount once, when the view model is created.
     */
    public final MutableLiveData<String> prefilledEmail = new MutableLiveData<>(UserAccount.INSTANCE.getContactName());
    public final MutableLiveData<String> prefilledZipCode = new MutableLiveData<>(UserAccount.INSTANCE.getContactAlias());
    public final SpannedString termsText;
    /** genderText and termsText under the names the screen's binding reads. */
    public final MutableLiveData<String> gender;
    public final SpannedString infoText;
    public final SpannedString title;

    // Backing delegate of the onClickGuard property.
    public final BooleanPreference onClickGuard = new BooleanPreference();

    /** The names the screen's binding reads these values under (the same objects). */
    public final BooleanPreference clickLock = onClickGuard;
    public final MutableLiveData<String> name = prefilledEmail;
    public final SingleLiveEvent<Long> birthDatePickerEvent = birthDateMillisEvent;
    public final app.base.ApplicationBase configProvider = appContext;

    /**
     * Always returns false.
     */
    public final boolean isSkippable() {
        return false;
    }

    public CompleteRegistrationViewModel(Application application) {
        super(application, null);
        Intrinsics.checkNotNullParameter(application, "application");
        // birthDateMillisEvent is set by its field initializer, which runs before this body, so
        // uiEvent never holds null.
        this.uiEvent = this.birthDateMillisEvent;
        // Formats the account's date of birth as MM/dd/yyyy in English, for example 5 March 1990
        // as "03/05/1990". It is null when no date of birth is stored.
        MutableLiveData<String> birthDateLiveData = new MutableLiveData<>(UserAccount.INSTANCE.getDateOfBirth() != null ? new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.ENGLISH).format(UserAccount.INSTANCE.getDateOfBirth()) : null);
        this.birthDateText = birthDateLiveData;
        // Both names refer to one LiveData, so text written through birthDateText is what
        // validation reads from birthDateValue.
        this.birthDateValue = birthDateLiveData;
        LocalDateTime localDateTime = null;
        try {
            String str = (String) this.birthDateValue.getValue();
            if (str == null) {
                // A missing text becomes "", which fails to parse and leaves birthDate null.
                str = "";
            }
            // The text is parsed as month/day/year, matching how it was formatted. Any other text,
            // including "", throws, and birthDate stays null.
            localDateTime = java.time.LocalDate.parse(str, DateTimeFormatter.ofPattern("MM/dd/yyyy", java.util.Locale.ENGLISH)).atStartOfDay();
        } catch (DateTimeParseException unused) {
        }
        this.birthDate = localDateTime;
        // Lists the four options in display order: male, female, other and prefer not to answer,
        // each with its localized label.
        List arrayList = CollectionsKt.arrayListOf(new Pair(Gender.MALE, RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderMale)), new Pair(Gender.FEMALE, RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderFemale)), new Pair(Gender.OTHERS, RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderOther)), new Pair(Gender.PREFER_NOT_TO_ANSWER, RemoteLocalization.INSTANCE.getLocalizedString(R.string.registerWithEmail_genderPreferNotToAnswer)));
        Gender gender = UserAccount.INSTANCE.getGender();
        // When the account has no gender, a blank (null, "") entry goes first so that a blank
        // choice exists to select.
        if ((gender != null ? Integer.valueOf(gender.getValue()) : null) == null) {
            arrayList.add(0, new Pair(null, ""));
        }
        this.genderOptions = CollectionsKt.toList(arrayList);
        Object obj = null;
        // Picks the first option whose Gender is the same as the account's. With no gender this
        // matches the blank entry, so genderText becomes "". A gender not in the list matches
        // nothing and leaves genderText null.
        Iterator iterator = this.genderOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Pair pair = (Pair) next;
            if ((pair.getFirst() == UserAccount.INSTANCE.getGender() ? 1 : 0) != 0) {
                obj = next;
                break;
            }
        }
        Pair selected = (Pair) obj;
        this.genderText = new MutableLiveData<>(selected != null ? (String) selected.getSecond() : null);
        // Only the email and birth date fields are required.
        this.requiredFieldIds = SetsKt.setOf(Integer.valueOf(R.id.textFieldEmail), Integer.valueOf(R.id.textFieldBirth));
        this.title = ClickableItemState.StyledTextBuilder.INSTANCE.build(this.appContext, RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_register), RemoteLocalization.INSTANCE.getLocalizedString(R.string.loginRegister_login_register_title));
        // The two link actions are bound to this view model, so tapping a link calls back into it.
        this.termsText = new TermsSpanBuilder(this.appContext, false).buildTermsText(new TermsOfUseLinkAction(this), new PrivacyPolicyLinkAction(this));
        // These aliases are set after their sources are built; assigning them earlier would store
        // null.
        this.gender = this.genderText;
        this.infoText = this.termsText;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final Set<Integer> getRequiredFieldIds() {
        return this.requiredFieldIds;
    }
}
