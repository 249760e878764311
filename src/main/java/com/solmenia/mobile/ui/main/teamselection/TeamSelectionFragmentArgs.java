/*
 * Holds the team selection screen's navigation arguments: the calling screen's analytics state and
 * a navigation path, both non-null. Instances come from the two constructors or from fromBundle.
 * fromBundle reads each key if present and otherwise falls back to REGISTRATION_SELECT_TEAM and
 * ACCOUNT. Equality and hashing compare both fields, so two argument sets parsed from bundles
 * holding the same values compare equal.
 */
package com.solmenia.mobile.ui.main.teamselection;

import android.os.Bundle;
import android.os.Parcelable;


import androidx.navigation.NavArgs;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TeamSelectionFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final AnalyticsUiStates callingState;
    public final TeamSelectionNavPath teamSelectionNavPath;

    /**
     * The no-argument form uses the same defaults that fromBundle applies to missing keys.
     */
    public TeamSelectionFragmentArgs() {
        AnalyticsUiStates states = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
        TeamSelectionNavPath path = TeamSelectionNavPath.ACCOUNT;
        Intrinsics.checkNotNullParameter(states, "callingState");
        Intrinsics.checkNotNullParameter(path, "teamSelectionNavPath");
        callingState = states;
        teamSelectionNavPath = path;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TeamSelectionFragmentArgs(callingState=").append(callingState).append(", teamSelectionNavPath=").append(teamSelectionNavPath)
                .append(')').toString();
    }

    /**
     * Rejects null for either field with Kotlin's null-check exception, so every instance has both
     * fields set.
     */
    public TeamSelectionFragmentArgs(AnalyticsUiStates callingState, TeamSelectionNavPath teamSelectionNavPath) {
        Intrinsics.checkNotNullParameter(callingState, "callingState");
        Intrinsics.checkNotNullParameter(teamSelectionNavPath, "teamSelectionNavPath");
        this.callingState = callingState;
        this.teamSelectionNavPath = teamSelectionNavPath;
    }

    /**
     * Static entry point that NavArgsLazy looks up by reflection. It delegates to
     * Companion.fromBundle.
     */
    public static final TeamSelectionFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamSelectionFragmentArgs)) {
            return false;
        }
        TeamSelectionFragmentArgs other = (TeamSelectionFragmentArgs) o;
        // Both fields are compared by reference. For the enum TeamSelectionNavPath, that is value
        // equality.
        if (callingState != other.callingState) {
            return false;
        }
        return teamSelectionNavPath == other.teamSelectionNavPath;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 mix. For example, if callingState hashes to 2 and the path
        // hashes to 5, the result is 2 * 31 + 5 = 67.
        int result = callingState.hashCode() * 31;
        return teamSelectionNavPath.hashCode() + result;
    }

    public static final class Companion {
        public final TeamSelectionFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so that Parcelable or Serializable values in the bundle are
            // unmarshalled with this app's class loader.
            bundle.setClassLoader(TeamSelectionFragmentArgs.class.getClassLoader());
            AnalyticsUiStates states;
            // A missing key falls back to the default, but a key that is present with a null value
            // is rejected with IllegalArgumentException.
            if (bundle.containsKey("callingState")) {
                // Checks that the type can be stored in a Bundle at all, and throws
                // UnsupportedOperationException before reading if it cannot.
                if (!Parcelable.class.isAssignableFrom(AnalyticsUiStates.class)
                        && !Serializable.class.isAssignableFrom(AnalyticsUiStates.class)) {
                    throw new UnsupportedOperationException(AnalyticsUiStates.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // The cast throws ClassCastException if a value of another type was stored under
                // this key.
                states = (AnalyticsUiStates) bundle.get("callingState");
                if (states == null) {
                    throw new IllegalArgumentException("Argument \"callingState\" is marked as non-null but was passed a null value.");
                }
            } else {
                states = AnalyticsUiStates.REGISTRATION_SELECT_TEAM;
            }
            TeamSelectionNavPath path;
            if (bundle.containsKey("teamSelectionNavPath")) {
                if (!Parcelable.class.isAssignableFrom(TeamSelectionNavPath.class)
                        && !Serializable.class.isAssignableFrom(TeamSelectionNavPath.class)) {
                    throw new UnsupportedOperationException(TeamSelectionNavPath.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Same rule as callingState: the key is present, so a null value is an error
                // rather than a reason to use the default.
                path = (TeamSelectionNavPath) bundle.get("teamSelectionNavPath");
                if (path == null) {
                    throw new IllegalArgumentException("Argument \"teamSelectionNavPath\" is marked as non-null but was passed a null value.");
                }
            } else {
                // With no key, the path defaults to ACCOUNT, matching the no-argument constructor.
                path = TeamSelectionNavPath.ACCOUNT;
            }
            return new TeamSelectionFragmentArgs(states, path);
        }
    }
}
