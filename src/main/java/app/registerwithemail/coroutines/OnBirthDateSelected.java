/*
 * Handles a confirmed birth date from the picker. It converts the millisecond selection to a UTC
 * date-time, stores that on the view model, shows it as MM/dd/yyyy text and then revalidates the
 * birth date field.
 */
package app.registerwithemail.coroutines;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnBirthDateSelected extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public OnBirthDateSelected(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Long selection = (Long) o;
        RegisterWithEmailViewModel viewModel = this.fragment.getViewModel();
        // The picker selection is in milliseconds
        long seconds = selection / 1000;
        // Reading the value in UTC keeps the picked day from shifting with the device time zone.
        // For example, 946684800000 ms becomes 946684800 s, which is 2000-01-01T00:00 and is shown
        // as 01/01/2000.
        LocalDateTime time = LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.UTC);
        viewModel.timestamp = time;
        viewModel.birthDateText.setValue(time != null ? time.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) : null);
        viewModel.validateField((String) viewModel.birthDateInput.getValue(), R.id.textFieldBirth, null);
        return Unit.INSTANCE;
    }
}
