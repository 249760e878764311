/*
 * Action for the Manage subscription row, which buildMenu adds only for billing status 3, bound to
 * an AccountViewModel as a no-argument function reference. Under onClickGuard, it may fire
 * manageSubscriptionEvent with a null value.
 */
package account;

import app.account.UserAccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ManageSubscriptionRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        manageSubscription();
        return Unit.INSTANCE;
    }

    public final void manageSubscription() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            // The event fires only when UserAccount reports a latest subscription; the guard is
            // already raised at this point either way.
            if (null != UserAccount.INSTANCE.getLatestSubscription()) {
                accountViewModel._manageSubscriptionEvent.setValue(null);
            }
        }
    }

    public ManageSubscriptionRef(Object obj) {
        super(0, obj, AccountViewModel.class, "manageSubscription", "manageSubscription()V", 0);
    }
}
