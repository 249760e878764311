/*
 * Describes a navigation to the subscription choice screen with one boolean argument, isAutoPlay,
 * which the no-argument constructor sets to false. The argument is handed on through getArguments.
 * Equality and hashing depend only on that argument, since the action id is fixed.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solmenia.mobile.R;

public final class ChooseSubscriptionAction implements NavDirections {
    public final int actionId;
    public final boolean isAutoPlay;

    public ChooseSubscriptionAction(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        this.actionId = R.id.action_global_chooseSubscriptionFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAutoPlay", this.isAutoPlay);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChooseSubscriptionAction) && this.isAutoPlay == ((ChooseSubscriptionAction) obj).isAutoPlay;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so two directions that differ in isAutoPlay never
        // share a hash.
        boolean autoPlay = this.isAutoPlay;
        if (autoPlay) {
            return 1;
        }
        return autoPlay ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionGlobalChooseSubscriptionFragment(isAutoPlay=" + this.isAutoPlay + ')';
    }

    public ChooseSubscriptionAction() {
        this(false);
    }
}
