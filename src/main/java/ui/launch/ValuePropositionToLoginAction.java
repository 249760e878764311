package ui.launch;

import android.os.Bundle;

import com.solmenia.mobile.R;

import u1.x_2;

public final class ValuePropositionToLoginAction implements x_2 {
    public final boolean isLoginAction;

    @Override
    public final String toString() {
        return androidx.recyclerview.widget.x_2.d(android.support.v4.media.c_2.c("ActionValuePropositionFragmentToLoginRegisterFragment(isLoginAction="), this.isLoginAction, ')');
    }

    @Override
    public final int hashCode() {
        // Mirrors equals, which depends only on isLoginAction: true hashes to 1 and false to 0.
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
    public final int a() {
        // A fixed action id, so every instance targets the same destination. Only the
        // isLoginAction flag differs, and it is carried in the bundle.
        return R.id.action_valuePropositionFragment_to_loginRegisterFragment;
    }

    @Override
    public final Bundle c() {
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
