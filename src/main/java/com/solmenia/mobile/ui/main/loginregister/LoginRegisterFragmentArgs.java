/*
 * Holds the single isLoginAction navigation argument, with value-based equality and a parser that
 * reads it from a fragment's argument Bundle and rejects a Bundle that lacks it.
 */
package com.solmenia.mobile.ui.main.loginregister;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRegisterFragmentArgs implements NavArgs {

    public final boolean isLoginAction;

    public static final Companion Companion = new Companion();

    public LoginRegisterFragmentArgs(boolean isLoginAction) {
        this.isLoginAction = isLoginAction;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoginRegisterFragmentArgs)) {
            return false;
        } else {
            final LoginRegisterFragmentArgs args = (LoginRegisterFragmentArgs) other;

            return isLoginAction == args.isLoginAction;
        }
    }

    @Override
    public final int hashCode() {
        int result = isLoginAction ? 1 : 0;
        // Gives 1 for true and 0 for false; the conditional leaves the value unchanged either way.
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginRegisterFragmentArgs(isLoginAction=");
        builder.append(isLoginAction);
        builder.append(')');

        return builder.toString();
    }

    public static final class Companion {

        /**
         * Throws on a null bundle, and throws IllegalArgumentException when the key is absent,
         * since the argument has no default; a present key is read as a boolean.
         */
        public final LoginRegisterFragmentArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader the Bundle uses when its values are unparceled to this class's
            // loader.
            bundle.setClassLoader(LoginRegisterFragmentArgs.class.getClassLoader());

            final boolean loginAction;
            if (bundle.containsKey("isLoginAction")) {
                loginAction = bundle.getBoolean("isLoginAction");
            } else {
                throw new IllegalArgumentException("Required argument \"isLoginAction\" is missing and does not have an android:defaultValue");
            }

            return new LoginRegisterFragmentArgs(loginAction);
        }
    }

    /**
     * A static entry point that delegates to the companion; for example, a bundle with
     * isLoginAction set to true gives args whose toString is
     * "LoginRegisterFragmentArgs(isLoginAction=true)".
     */
    public static final LoginRegisterFragmentArgs fromBundle(Bundle bundle) {
        return LoginRegisterFragmentArgs.Companion.parseBundle(bundle);
    }
}
