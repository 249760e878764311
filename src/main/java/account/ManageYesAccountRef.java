/*
 * Action for the account row that is always present in the Profile section, bound to an
 * AccountViewModel as a no-argument function reference. If onClickGuard is false, it raises the
 * guard and fires manageYesAccountEvent with null; otherwise it does nothing.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ManageYesAccountRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        manageYesAccount();
        return Unit.INSTANCE;
    }

    public final void manageYesAccount() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._manageYesAccountEvent.setValue(null);
        }
    }

    public ManageYesAccountRef(Object obj) {
        super(0, obj, AccountViewModel.class, "manageYesAccount", "manageYesAccount()V", 0);
    }
}
