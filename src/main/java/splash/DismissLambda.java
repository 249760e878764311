package splash;

import com.solmenia.mobile.ui.main.splash.SplashFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Splash dismiss event: closes the activity, as the splash's other exits do.
 */
public final class DismissLambda extends Lambda<Unit> implements Function1<Void, Unit> {
    public final SplashFragment fragment;

    public DismissLambda(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Void event) {
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
