package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class ManageYesAccountRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        manageYesAccount();
        return u_2.a;
    }

    public final void manageYesAccount() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            // Raised before the event is sent, so a repeated tap during dispatch finds the guard
            // already up.
            accountViewModel.setOnClickGuard(true);
            accountViewModel._manageYesAccountEvent.k(null);
        }
    }

    public ManageYesAccountRef(Object obj) {
        super(0, obj, AccountViewModel.class, "manageYesAccount", "manageYesAccount()V", 0);
    }
}
