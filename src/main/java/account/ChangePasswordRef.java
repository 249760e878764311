package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class ChangePasswordRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        changePassword();
        return u_2.a;
    }

    public final void changePassword() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            // The guard goes up before the event, so only the first of several quick taps sends
            // changePasswordEvent.
            accountViewModel.setOnClickGuard(true);
            accountViewModel._changePasswordEvent.k(null);
        }
    }

    public ChangePasswordRef(Object obj) {
        super(0, obj, AccountViewModel.class, "changePassword", "changePassword()V", 0);
    }
}
