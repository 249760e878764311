package account;

import mo.u_2;

import yo.a_2;

import zo.i_2;

public final class TeamSelectionRef extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        teamSelection();
        return u_2.a;
    }

    public final void teamSelection() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            // The guard goes up before the event, so only the first of several quick taps sends
            // teamSelectionEvent.
            accountViewModel.setOnClickGuard(true);
            accountViewModel._teamSelectionEvent.k(null);
        }
    }

    public TeamSelectionRef(Object obj) {
        super(0, obj, AccountViewModel.class, "teamSelection", "teamSelection()V", 0);
    }
}
