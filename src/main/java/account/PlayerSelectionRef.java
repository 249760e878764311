package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class PlayerSelectionRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        playerSelection();
        return u_2.a;
    }

    public final void playerSelection() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            // The guard goes up before the event, so only the first of several quick taps sends
            // playerSelectionEvent.
            accountViewModel.setOnClickGuard(true);
            accountViewModel._playerSelectionEvent.k(null);
        }
    }

    public PlayerSelectionRef(Object obj) {
        super(0, obj, AccountViewModel.class, "playerSelection", "playerSelection()V", 0);
    }
}
