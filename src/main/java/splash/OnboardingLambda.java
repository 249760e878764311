/*
 * Sends the splash screen to team selection when a routing event fires, using the navigation
 * controller found from the fragment it holds.
 */
package splash;

import com.solmenia.mobile.ui.main.splash.SplashFragment;

import app.main.splash.ActionSplashToTeamSelection;
import app.navigation.NavControllerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Splash routing. Signed in but onboarding not done: team selection.
 */
public final class OnboardingLambda extends Lambda<Unit> implements Function1<Void, Unit> {
    public final SplashFragment fragment;

    public OnboardingLambda(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Void event) {
        // Navigates with an ActionSplashToTeamSelection directions object rather than a bare
        // action id as the other splash routes do.
        NavControllerProvider.findNavController(this.fragment).navigate(new ActionSplashToTeamSelection());
        return Unit.INSTANCE;
    }
}
