/*
 * Action for the favorite players row, which appears only when the favorite feature flag equals 3,
 * bound to an AccountViewModel. When onClickGuard is false, it raises the guard and fires
 * playerSelectionEvent with a null value; otherwise it does nothing.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayerSelectionRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        playerSelection();
        return Unit.INSTANCE;
    }

    public final void playerSelection() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._playerSelectionEvent.setValue(null);
        }
    }

    public PlayerSelectionRef(Object obj) {
        super(0, obj, AccountViewModel.class, "playerSelection", "playerSelection()V", 0);
    }
}
