/*
 * Callback taking a Boolean: true stores LOGIN_SELECT as the fragment's analytics UI state, false
 * stores REGISTRATION_CHOOSE_OPTIONS, and the stored state is then sent to AnalyticsTracker with
 * the fragment's context.
 */
package app.login;

import app.analytics3.AnalyticsTracker;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsStateObserver extends Lambda implements Function1 {
    public final LoginRegisterFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The ternary below unboxes this value, so a null argument throws a NullPointerException.
        Boolean isLogin = (Boolean) obj;
        LoginRegisterFragment loginRegisterFragment = fragment;
        loginRegisterFragment.analyticsUiState = isLogin ?
                AnalyticsUiStates.LOGIN_SELECT
                : AnalyticsUiStates.REGISTRATION_CHOOSE_OPTIONS;
        AnalyticsUiStates analyticsUiState = fragment.analyticsUiState;
        if (analyticsUiState != null) {
            // getContext() returns null while the fragment is detached, and that null is passed on
            // as is.
            AnalyticsTracker.INSTANCE.trackState(fragment.getContext(), analyticsUiState);
        }
        return Unit.INSTANCE;
    }

    public AnalyticsStateObserver(LoginRegisterFragment loginRegisterFragment) {
        super(1);
        fragment = loginRegisterFragment;
    }
}
