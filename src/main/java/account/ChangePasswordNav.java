/*
 * One-argument callback tied to an account fragment that ignores its argument and moves to the
 * change-password destination, handing that action id and the fragment's navigation controller to
 * the shared navigation helper.
 */
package account;

import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.NavigationHelper;

public final class ChangePasswordNav extends Lambda<Unit> implements Function1<Void, Unit> {
    public final AccountFragment $fragment;

    public ChangePasswordNav(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Void ignored) {
        // Resolving the controller from the fragment throws if the fragment is not hosted in a
        // navigation graph.
        NavigationHelper.navigate(R.id.action_accountFragment_to_changePassword, FragmentKt.findNavController(this.$fragment));
        return Unit.INSTANCE;
    }
}
