/*
 * Action for the Sign out row, a no-argument function reference bound to an AccountViewModel. When
 * onClickGuard is false, the click raises the guard and calls the view model's logout; otherwise
 * it does nothing.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SignOutRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        signOut();
        return Unit.INSTANCE;
    }

    public final void signOut() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel.logout();
        }
    }

    public SignOutRef(Object obj) {
        super(0, obj, AccountViewModel.class, "signOut", "signOut()V", 0);
    }
}
