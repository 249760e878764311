/*
 * Turns the picker's selected time into the view model's birth date and its MM/dd/yyyy text, then
 * re-validates the birth field.
 */
package app.registration;

import androidx.lifecycle.MutableLiveData;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseBirthDateAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public ParseBirthDateAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    public Object invoke(Object obj) {
        invoke((Long) obj);
        return Unit.INSTANCE;
    }

    /**
     * The picker reports UTC epoch milliseconds, which are divided into whole seconds at UTC
     * offset. For example, 946684800000 becomes 946684800 s, which is 2000-01-01T00:00 and the
     * text "01/01/2000".
     */
    public final void invoke(Long l) {
        CompleteRegistrationViewModel viewModel = this.$fragment.getViewModel();
        LocalDateTime ofEpochSecond = LocalDateTime.ofEpochSecond(l / 1000, 0, ZoneOffset.UTC);
        viewModel.birthDate = ofEpochSecond;
        MutableLiveData<String> birthDateText = viewModel.birthDateText;
        String str = null;
        if (ofEpochSecond != null) {
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MM/dd/yyyy");
            Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(\"MM/dd/yyyy\")");
            str = ofEpochSecond.format(ofPattern);
        }
        // birthDateText is the same LiveData as birthDateValue, so the validation below reads the
        // text just set. setValue must run on the main thread, where picker callbacks arrive.
        birthDateText.setValue(str);
        viewModel.validateField((String) viewModel.birthDateValue.getValue(), R.id.textFieldBirth, null);
    }
}
