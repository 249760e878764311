/*
 * Builds and shows the birth date picker and wires its outcomes: a confirmed date goes to
 * ParseBirthDateAction, while a cancel or negative tap re-validates the birth field.
 */
package app.registration;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowBirthDatePickerAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public ShowBirthDatePickerAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    public Object invoke(Object obj) {
        invoke((Long) obj);
        return Unit.INSTANCE;
    }

    /**
     * The argument is in epoch seconds and is converted to milliseconds for the picker; for
     * example, 946684800 becomes 946684800000. With null the picker opens with no preselected
     * date.
     */
    public final void invoke(Long l) {
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("");
        if (l != null) {
            long selection = l.longValue() * 1000;
            builder.setSelection(Long.valueOf(selection));
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // Opens the calendar on the month of the preselected date instead of the current
            // month.
            constraintsBuilder.setOpenAt(selection);
            builder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker datePicker = builder.build();
        datePicker.addOnPositiveButtonClickListener(new DatePickerListener(new ParseBirthDateAction(this.$fragment)));
        datePicker.addOnCancelListener(new BirthDateCancelListener(this.$fragment));
        // The negative button runs the same validation as a cancel. Passing null is harmless
        // because that listener ignores its dialog argument.
        datePicker.addOnNegativeButtonClickListener(view -> new BirthDateCancelListener(this.$fragment).onCancel(null));
        // Shown on the activity's fragment manager with an empty tag, so it needs an attached
        // activity.
        datePicker.show(this.$fragment.requireActivity().getSupportFragmentManager(), "");
    }
}
