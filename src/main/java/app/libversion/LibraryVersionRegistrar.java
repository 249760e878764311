/*
 * Component factory that fetches the Context from the container, passes it to the stored
 * extractor, and pairs the resulting version with the fixed library name.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionRegistrar implements ComponentFactory {
    public final String name;
    public final LibraryVersionComponent.VersionExtractor<Context> provider;

    public LibraryVersionRegistrar(String name, LibraryVersionComponent.VersionExtractor<Context> versionExtractor) {
        this.name = name;
        this.provider = versionExtractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // A null name is rejected only by the LibraryVersion constructor, after the extractor has
        // already run.
        String libraryName = this.name;
        // A null extracted version makes the
        // LibraryVersion constructor throw.
        String version = this.provider.extractVersion(
                container.get(Context.class));
        return new LibraryVersion(libraryName, version);
    }
}
