/*
 * A no-argument callback that fires the view model's forgotPasswordEvent with a null payload, so
 * observers react to the event itself rather than to a value.
 */
package app.loginwithemail;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordEventTrigger extends Lambda implements Function0 {
    public final LoginWithEmailViewModel viewModel;

    public ForgotPasswordEventTrigger(final LoginWithEmailViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.forgotPasswordEvent.setValue(null);
        return Unit.INSTANCE;
    }
}
