/*
 * Opens the global mvpd destination from the account fragment with autoplay turned off, calling
 * the navigation controller directly rather than the shared helper so that an argument bundle can
 * be passed.
 */
package account;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MvpdNav extends Lambda<Unit> implements Function1<Void, Unit> {
    public final AccountFragment $fragment;

    public MvpdNav(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Void ignored) {
        NavController navController = FragmentKt.findNavController(this.$fragment);
        Bundle bundle = new Bundle();
        // The only argument set is the isAutoPlay flag, fixed to false for every call.
        bundle.putBoolean("isAutoPlay", false);
        // Null NavOptions leaves the default navigation behaviour in place.
        navController.navigate(R.id.action_global_mvpdFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
