/*
 * Action for the favorite teams row, which is always shown, as a no-argument function reference
 * bound to an AccountViewModel. If onClickGuard is false, it sets the guard and fires
 * teamSelectionEvent with a null value; otherwise the click is ignored.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TeamSelectionRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        teamSelection();
        return Unit.INSTANCE;
    }

    public final void teamSelection() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._teamSelectionEvent.setValue(null);
        }
    }

    public TeamSelectionRef(Object obj) {
        super(0, obj, AccountViewModel.class, "teamSelection", "teamSelection()V", 0);
    }
}
