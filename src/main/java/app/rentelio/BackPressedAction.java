/*
 * A one-argument function that ignores its argument and runs the hosting activity's back handling
 * for the fragment it holds.
 */
package app.rentelio;

import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressedAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public BackPressedAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // call after detach fails rather than doing nothing.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
