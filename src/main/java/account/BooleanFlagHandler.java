/*
 * Callback bound to one account fragment: when given true it asks the fragment's view model to
 * rebuild its menu, and when given false it does nothing.
 */
package account;

import com.solmenia.mobile.ui.main.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanFlagHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AccountFragment $fragment;

    public BooleanFlagHandler(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean bool) {
        Boolean it = bool;
        // The argument must be non-null, since unboxing a null Boolean throws
        // NullPointerException.
        if (it.booleanValue()) {
            this.$fragment.getViewModel().buildMenu();
        }
        return Unit.INSTANCE;
    }
}
