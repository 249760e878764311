package app.manageaccount;

import androidx.navigation.fragment.NavHostFragment;

import com.solmenia.mobile.ui.main.account.manageyesaccount.ManageYesAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The profile was saved: back to the account screen.
 */
public final class SuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ManageYesAccountFragment fragment;

    public SuccessHandler(ManageYesAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
