/*
 * Reads and holds the single navigation path argument of the register-with-email screen. The
 * static deserializer turns a Bundle into an instance and defaults the path when its key is
 * absent. Equality, hashing and the string form all follow that one path.
 */
package com.solmenia.mobile.ui.main.registerwithemail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the register-with-email screen.
 */
public final class RegisterWithEmailFragmentArgs implements NavArgs {

    public final RegisterWithEmailNavPath navPath;
    /**
     * One shared instance, used by fromBundle and by the register view model factory.
     */
    public static final Deserializer deserializer = new Deserializer();

    public RegisterWithEmailFragmentArgs(RegisterWithEmailNavPath registerWithEmailNavPath) {
        // The Kotlin null check throws on a null path, so navPath is never null in a constructed
        // instance.
        Intrinsics.checkNotNullParameter(registerWithEmailNavPath, "registerWithEmailNavPath");
        this.navPath = registerWithEmailNavPath;
    }
    
    public RegisterWithEmailFragmentArgs() {
        this(RegisterWithEmailNavPath.MVPD);
    }

    public static final class Deserializer {
        public Deserializer() {
        }

        // Falls back to MVPD when the bundle has no path
        public final RegisterWithEmailFragmentArgs deserialize(Bundle bundle) {
            RegisterWithEmailNavPath registerWithEmailNavPath;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that stored values can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(RegisterWithEmailFragmentArgs.class.getClassLoader());

            if (bundle.containsKey("registerWithEmailNavPath")) {
                // Java enums always implement Serializable, so for this enum the read branch is
                // taken and the exception is not reached.
                if (Parcelable.class.isAssignableFrom(RegisterWithEmailNavPath.class) || Serializable.class.isAssignableFrom(RegisterWithEmailNavPath.class)) {
                    // Example: a bundle that maps the key to SUBSCRIBE yields args whose navPath
                    // is SUBSCRIBE. A stored value of another type fails this cast with
                    // ClassCastException.
                    registerWithEmailNavPath = (RegisterWithEmailNavPath) bundle.get("registerWithEmailNavPath");
                } else {
                    throw new UnsupportedOperationException(RegisterWithEmailNavPath.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key that is present but mapped to null is rejected rather than falling back to
                // the default.
                if (registerWithEmailNavPath == null) {
                    throw new IllegalArgumentException("Argument \"registerWithEmailNavPath\" is marked as non-null but was passed a null value.");
                }
            } else {
                registerWithEmailNavPath = RegisterWithEmailNavPath.MVPD;
            }
            return new RegisterWithEmailFragmentArgs(registerWithEmailNavPath);
        }
    }

    public static final RegisterWithEmailFragmentArgs fromBundle(Bundle bundle) {
        return deserializer.deserialize(bundle);
    }

    @Override
    public String toString() {
        return "RegisterWithEmailFragmentArgs(registerWithEmailNavPath=" + this.navPath + ')';
    }

    @Override
    public int hashCode() {
        return this.navPath.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Enum constants are singletons, so comparing the paths by identity is enough.
        return this == obj || (obj instanceof RegisterWithEmailFragmentArgs) && this.navPath == ((RegisterWithEmailFragmentArgs) obj).navPath;
    }
}
