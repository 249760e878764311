package app.manageaccount;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.solmenia.mobile.ui.main.account.manageyesaccount.ManageYesAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The profile was saved: back to the account screen, handed the result "key" = true, on which it rebuilds its menu
 * (the header's name).
 */
public final class SuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ManageYesAccountFragment fragment;

    public SuccessHandler(ManageYesAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        NavController nav = NavHostFragment.findNavController(fragment);
        NavBackStackEntry hub = nav.getPreviousBackStackEntry();
        if (hub != null) hub.getSavedStateHandle().set("key", true);
        nav.popBackStack();
        return Unit.INSTANCE;
    }
}
