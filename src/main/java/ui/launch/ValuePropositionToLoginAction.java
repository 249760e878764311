/*
 * Navigation action to the login and register destination, carrying one boolean argument. equals,
 * hashCode and toString all depend only on isLoginAction.
 */
package ui.launch;

import android.os.Bundle;

import com.solmenia.mobile.R;

import androidx.navigation.NavDirections;

public final class ValuePropositionToLoginAction implements NavDirections {
    public final boolean isLoginAction;

    @Override
    public final String toString() {
        return new StringBuilder("ActionValuePropositionFragmentToLoginRegisterFragment(isLoginAction=").append(this.isLoginAction).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which matches equals comparing that one flag.
        int value = this.isLoginAction ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    public ValuePropositionToLoginAction(boolean isLoginAction) {
        this.isLoginAction = isLoginAction;
    }

    @Override
    public final int getActionId() {
        return R.id.action_valuePropositionFragment_to_loginRegisterFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoginAction", this.isLoginAction);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePropositionToLoginAction)) {
            return false;
        }
        if (this.isLoginAction != ((ValuePropositionToLoginAction) obj).isLoginAction) {
            return false;
        }
        return true;
    }
}
