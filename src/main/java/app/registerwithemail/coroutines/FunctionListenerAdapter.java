/*
 * Adapts a Kotlin one-argument function to the Material picker's positive button listener and
 * hands the picked selection to the function unchanged; the birth date picker uses it to route the
 * selection to OnBirthDateSelected.
 */
package app.registerwithemail.coroutines;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class FunctionListenerAdapter implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public FunctionListenerAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        this.callback.invoke(obj);
    }
}
