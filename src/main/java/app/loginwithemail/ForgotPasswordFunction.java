/*
 * A function reference bound to a login view model under the name forgotPasswordClicked; when
 * invoked it publishes the password reset URL from the app configuration's web links through
 * forgotPasswordUrlEvent.
 */
package app.loginwithemail;

import app.base.SingleLiveEvent;

import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.WebLinks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ForgotPasswordFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The receiver must be a LoginWithEmailViewModel, since invoke casts it to that type.
     */
    public ForgotPasswordFunction(final Object o) {
        super(0, o, LoginWithEmailViewModel.class, "forgotPasswordClicked", "forgotPasswordClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        final LoginWithEmailViewModel loginWithEmailViewModel = (LoginWithEmailViewModel)super.receiver;
        final SingleLiveEvent<String> forgotPasswordUrlEvent = loginWithEmailViewModel.forgotPasswordUrlEvent;
        final Configuration configuration = loginWithEmailViewModel.appContext.configuration;
        // Stays null when the configuration or its web links are absent, and that null is still
        // published.
        String passwordResetURL = null;
        if (configuration != null) {
            final WebLinks webLinks = configuration.webLinks;
            if (webLinks != null) {
                passwordResetURL = webLinks.passwordResetURL;
            }
        }
        forgotPasswordUrlEvent.setValue(passwordResetURL);
        return Unit.INSTANCE;
    }
}
