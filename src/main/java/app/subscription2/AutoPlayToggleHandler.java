/*
 * Callback that receives a Boolean, such as a checked state, and sets the fragment's loading flag
 * to its inverse.
 */
package app.subscription2;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import kotlin.Unit;

public final class AutoPlayToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public AutoPlayToggleHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean isChecked = (Boolean) o;
        // Example: true calls setLoading(false), and false calls setLoading(true).
        this.fragment.setLoading(!isChecked.booleanValue());
        return Unit.INSTANCE;
    }
}
