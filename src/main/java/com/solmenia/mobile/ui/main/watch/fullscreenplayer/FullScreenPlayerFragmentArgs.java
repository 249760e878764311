/*
 * Wraps the single navigation argument of the full-screen player, a PlayerInfo, and rebuilds it
 * from a Bundle. fromBundle throws a different exception for each failure: a missing key, a null
 * value, or a PlayerInfo type that is neither Parcelable nor Serializable. Equality, hash and text
 * form all come from the wrapped PlayerInfo.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenPlayerFragmentArgs implements NavArgs {
    public final FullScreenPlayerFragment.PlayerInfo playerInfo;

    public FullScreenPlayerFragmentArgs(FullScreenPlayerFragment.PlayerInfo playerInfo2) {
        this.playerInfo = playerInfo2;
    }

    public static final FullScreenPlayerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading, so that the bundle can rebuild the stored
        // PlayerInfo object.
        bundle.setClassLoader(FullScreenPlayerFragmentArgs.class.getClassLoader());
        // A key that is present but holds null passes this check and fails further down with the
        // non-null message instead.
        if (!bundle.containsKey("playerInfo")) {
            throw new IllegalArgumentException("Required argument \"playerInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(FullScreenPlayerFragment.PlayerInfo.class) || Serializable.class.isAssignableFrom(FullScreenPlayerFragment.PlayerInfo.class)) {
            FullScreenPlayerFragment.PlayerInfo playerInfo2 = (FullScreenPlayerFragment.PlayerInfo) bundle.get("playerInfo");
            if (playerInfo2 != null) {
                return new FullScreenPlayerFragmentArgs(playerInfo2);
            }
            throw new IllegalArgumentException("Argument \"playerInfo\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(FullScreenPlayerFragment.PlayerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenPlayerFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, so this comparison does not throw on a
        // null field.
        if (!Intrinsics.areEqual(this.playerInfo, ((FullScreenPlayerFragmentArgs) obj).playerInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.playerInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as FullScreenPlayerFragmentArgs(playerInfo=P), where P is
        // PlayerInfo's own toString output.
        StringBuilder builder = new StringBuilder("FullScreenPlayerFragmentArgs(playerInfo=");
        builder.append(this.playerInfo);
        builder.append(')');
        return builder.toString();
    }
}
