/*
 * Immutable value holder for a required list of GameLocation entries and an optional cloudProvider
 * string, with equals, hashCode and toString defined over both.
 */
package com.solmenia.networking.model.yestv;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ConfigAnaltics
{
    public final List<GameLocation> gameLocations;
    
    public final String cloudProvider;
    
    public ConfigAnaltics(final List<GameLocation> gameLocations, final String cloudProvider) {
        this.gameLocations = gameLocations;
        this.cloudProvider = cloudProvider;
    }
    
    @Override
    public final String toString() {
        return "ConfigAnaltics(gameLocations=" + this.gameLocations + ", cloudProvider=" + this.cloudProvider + ')';
    }
    
    @Override
    public final int hashCode() {
        // gameLocations is hashed without a null check, relying on the adapter rejecting a missing
        // or null list. A null cloudProvider counts as 0, so a list hash h with a null provider
        // gives h*31.
        final int hashCode = this.gameLocations.hashCode();
        final String cloudProvider = this.cloudProvider;
        return hashCode * 31 + ((cloudProvider == null) ? 0 : cloudProvider.hashCode());
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same instance is always equal. Otherwise the lists are compared through List
        // equality, element by element, and then the providers with null-safe comparison.
        if (this != o) {
            if (!(o instanceof ConfigAnaltics)) return false;

            final ConfigAnaltics configAnaltics = (ConfigAnaltics)o;
            if (!Intrinsics.areEqual(this.gameLocations, configAnaltics.gameLocations)) {
                return false;
            }
            else if (!Intrinsics.areEqual(this.cloudProvider, configAnaltics.cloudProvider)) {
                return false;
            }
        }
        return true;
    }
}
