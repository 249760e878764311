package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class ManageNotificationRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        manageNotification();
        return u_2.a;
    }

    public final void manageNotification() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            // The guard goes up before the event, so only the first of several quick taps sends
            // manageNotificationEvent.
            accountViewModel.setOnClickGuard(true);
            accountViewModel._manageNotificationEvent.k(null);
        }
    }

    public ManageNotificationRef(Object obj) {
        super(0, obj, AccountViewModel.class, "manageNotification", "manageNotification()V", 0);
    }
}
