/*
 * Sends the splash screen to the watch screen when a routing event fires, using the navigation
 * controller found from the fragment it holds.
 */
package splash;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.splash.SplashFragment;

import app.navigation.NavControllerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Splash routing. Signed in and onboarded: home (watch).
 */
public final class HomeLambda extends Lambda<Unit> implements Function1<Void, Unit> {
    public final SplashFragment fragment;

    public HomeLambda(SplashFragment fragment) {
        // The arity of one matches Function1's single argument; the event value is never read,
        // only its arrival matters.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Void event) {
        NavControllerProvider.findNavController(this.fragment).navigate(R.id.action_splashFragment_to_watchFragment);
        return Unit.INSTANCE;
    }
}
