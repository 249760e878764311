/*
 * Builds a preauthorization request holding resources, a listener and a feature set. Builder
 * starts with both cache features enabled, and disableFeatures removes any it is given. build
 * copies the builder's references, so the request shares its feature set and resource list with
 * the builder.
 */
package com.adobe.adobepass.accessenabler.models.decision;

import adobe.pass.core.AccessListener;

import java.util.Objects;

public class PreauthorizeRequest {
    private java.util.ArrayList<String> resources;
    private java.util.HashSet<FEATURE> features;
    private AccessListener delegate;

    public enum FEATURE {
        LOCAL_CACHE,
        REMOTE_CACHE;
    }

    private PreauthorizeRequest() {}

    public static class Builder {
        private java.util.ArrayList<String> resources;
        private java.util.HashSet<FEATURE> features;
        private AccessListener delegate;

        public Builder() {
            // Both features are on by default; the HashSet copy is needed because Arrays.asList is
            // fixed-size and would reject remove.
            this.features = new java.util.HashSet<FEATURE>(java.util.Arrays.asList(FEATURE.LOCAL_CACHE, FEATURE.REMOTE_CACHE));
        }

        public PreauthorizeRequest build() {
            PreauthorizeRequest obj = new PreauthorizeRequest();
            // References are shared, not copied, so calling disableFeatures after build also
            // changes the built request's features.
            obj.resources = this.resources;
            obj.features = this.features;
            obj.delegate = this.delegate;
            return obj;
        }

        public Builder disableFeatures(FEATURE... feature) {
            // Removing a feature that is already absent does nothing, and passing none leaves the
            // set unchanged.
            for (FEATURE i : feature) {
                this.features.remove(i);
            }
            return this;
        }

        public Builder setDelegate(AccessListener value) {
            this.delegate = value;
            return this;
        }

        public Builder setResources(java.util.ArrayList<String> value) {
            // Rejects null at once with NullPointerException; if setResources is never called,
            // resources stays null.
            this.resources = Objects.requireNonNull(value);
            return this;
        }
    }

    public AccessListener getDelegate() {
        return this.delegate;
    }

    public java.util.ArrayList<String> getResources() {
        return this.resources;
    }

    public Boolean hasFeature(FEATURE feature) {
        // For example, after disableFeatures(REMOTE_CACHE), hasFeature(REMOTE_CACHE) is false and
        // LOCAL_CACHE is still true.
        return this.features.contains(feature);
    }
}
