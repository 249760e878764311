package app.libversion;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

/**
 * Builds the LibraryVersion when the component is created, reading the version from the
 * container's Context.
 */
public final class LibraryVersionRegistrar implements ComponentFactory {
    public final String name;
    public final LibraryVersionComponent.VersionExtractor<Context> provider;

    public LibraryVersionRegistrar(String name, LibraryVersionComponent.VersionExtractor<Context> versionExtractor) {
        this.name = name;
        this.provider = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String libraryName = this.name;
        // The container must be a RestrictedComponentContainer. A null extracted version makes the
        // LibraryVersion constructor throw.
        String version = this.provider.extractVersion(
                (Context) ((RestrictedComponentContainer) container).get(Context.class));
        return new LibraryVersion(libraryName, version);
    }
}
