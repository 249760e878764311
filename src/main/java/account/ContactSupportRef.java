package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class ContactSupportRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        contactSupport();
        return u_2.a;
    }

    public final void contactSupport() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        // The guard is raised before the event is sent, so a second tap arriving during dispatch
        // finds it up and emits nothing.
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._contactSupportEvent.k(null);
        }
    }

    public ContactSupportRef(Object obj) {
        super(0, obj, AccountViewModel.class, "contactSupport", "contactSupport()V", 0);
    }
}
