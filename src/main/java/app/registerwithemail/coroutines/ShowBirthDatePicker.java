package app.registerwithemail.coroutines;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.g0_2;
import com.google.android.material.datepicker.u_2;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import app.ui.actions.FragmentClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowBirthDatePicker extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public ShowBirthDatePicker(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    /**
     * current is the stored date in seconds, or null to open with nothing preselected.
     */
    @Override
    public final Object invoke(Object o) {
        Long current = (Long) o;
        u_2.e_2 builder = new u_2.e_2<>(new g0_2());
        builder.d = "";
        builder.c = 0;
        if (current != null) {
            // The stored value is in seconds, the picker works in milliseconds
            long selection = current.longValue() * 1000;
            // The picker opens at the stored date, and its constraints are built from the same
            // millisecond value. For example, 946684800 s becomes 946684800000 ms.
            builder.e = selection;
            com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
            constraintsBuilder.b(selection);
            builder.b = constraintsBuilder.a();
        }
        u_2 picker = builder.a();
        picker.k();
        OnBirthDateSelected onSelected = new OnBirthDateSelected(this.fragment);
        // The selection callback goes through FunctionListenerAdapter because the picker takes its
        // own listener type, not a Kotlin function.
        FunctionListenerAdapter positiveListener = new FunctionListenerAdapter(onSelected);
        picker.x.add(positiveListener);
        BirthDateDialogCancelListener cancelListener = new BirthDateDialogCancelListener(this.fragment);
        picker.z.add(cancelListener);
        FragmentClickListener clickListener = new FragmentClickListener(this.fragment, 1);
        picker.y.add(clickListener);
        // requireActivity throws if the fragment is detached. The dialog belongs to the activity's
        // fragment manager, not to this fragment.
        FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
        // Shows the picker as a dialog through a reordering-allowed transaction
        picker.u = false;
        picker.v = true;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.p = true;
        transaction.d(0, picker, "", 1);
        transaction.i();
        return Unit.INSTANCE;
    }
}
