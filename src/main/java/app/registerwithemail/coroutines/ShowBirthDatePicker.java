/*
 * Builds and shows the Material date picker for the birth date. An existing value, given in
 * seconds, preselects that day and opens the calendar there; without one, the picker's defaults
 * apply. Confirming goes through FunctionListenerAdapter to OnBirthDateSelected. Cancelling and
 * the negative button both go to BirthDateDialogCancelListener, so all three ways out of the
 * dialog end with a validation of the field.
 */
package app.registerwithemail.coroutines;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowBirthDatePicker extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public ShowBirthDatePicker(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Long current = (Long) o;
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("");
        if (current != null) {
            // The stored value is in seconds, the picker works in milliseconds
            long selection = current.longValue() * 1000;
            builder.setSelection(Long.valueOf(selection));
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // setOpenAt makes the calendar show the selected month. For example, 946684800 s
            // becomes 946684800000 ms, and the calendar opens on January 2000.
            constraintsBuilder.setOpenAt(selection);
            builder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker picker = builder.build();
        OnBirthDateSelected onSelected = new OnBirthDateSelected(this.fragment);
        FunctionListenerAdapter positiveListener = new FunctionListenerAdapter(onSelected);
        picker.addOnPositiveButtonClickListener(positiveListener);
        BirthDateDialogCancelListener cancelListener = new BirthDateDialogCancelListener(this.fragment);
        picker.addOnCancelListener(cancelListener);
        // The negative button reuses the cancel listener, so both ways of backing out revalidate
        // the field in the same way.
        View.OnClickListener clickListener = view -> cancelListener.onCancel(null);
        picker.addOnNegativeButtonClickListener(clickListener);
        // The activity's fragment manager is used here, so requireActivity throws if the fragment
        // is detached when this runs.
        FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
        // Shows the picker as a dialog through a reordering-allowed transaction
        picker.show(supportFragmentManager, "");
        return Unit.INSTANCE;
    }
}
