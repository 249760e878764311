/*
 * Action for the Change password row, a no-argument Kotlin function reference bound to an
 * AccountViewModel. invoke casts the stored receiver to AccountViewModel. If onClickGuard is
 * false, it raises the guard and then fires changePasswordEvent with a null value; otherwise it
 * does nothing.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangePasswordRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        changePassword();
        return Unit.INSTANCE;
    }

    public final void changePassword() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._changePasswordEvent.setValue(null);
        }
    }

    public ChangePasswordRef(Object obj) {
        super(0, obj, AccountViewModel.class, "changePassword", "changePassword()V", 0);
    }
}
