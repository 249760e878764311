/*
 * Adapts a Kotlin function to the date picker's positive button listener.
 */
package app.registration;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public DatePickerListener(Function1 function1) {
        this.callback = function1;
    }

    /**
     * Passes the picker's selection to the callback unchanged. A null callback throws here at
     * click time rather than when the listener is built.
     */
    public final void onPositiveButtonClick(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
