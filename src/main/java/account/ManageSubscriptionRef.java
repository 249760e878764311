package account;

import app.account.UserAccount;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class ManageSubscriptionRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        manageSubscription();
        return u_2.a;
    }

    public final void manageSubscription() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            // The guard is raised even without an active subscription. In that case no event is
            // sent, and later taps on every item are ignored while it stays up.
            if (null != UserAccount.INSTANCE.getActiveSubscription()) {
                accountViewModel._manageSubscriptionEvent.k(null);
            }
        }
    }

    public ManageSubscriptionRef(Object obj) {
        super(0, obj, AccountViewModel.class, "manageSubscription", "manageSubscription()V", 0);
    }
}
