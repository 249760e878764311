package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class SignOutRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        signOut();
        return u_2.a;
    }

    public final void signOut() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        // The guard is raised before logout, so repeated taps cannot start logout a second time.
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel.logout();
        }
    }

    public SignOutRef(Object obj) {
        super(0, obj, AccountViewModel.class, "signOut", "signOut()V", 0);
    }
}
