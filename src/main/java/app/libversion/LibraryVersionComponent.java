/*
 * Creates Firebase components that each contribute one LibraryInfo into a set of LibraryInfo,
 * either from a fixed name and version or with a version computed from the Context.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import components.NavItemSelectedListener;

public final class LibraryVersionComponent {

    public interface VersionExtractor<T> {
        String extractVersion(T t);
    }

    public static Component<?> create(String libraryName, String version) {
        // The version object is built eagerly, so a null name or version throws as soon as create
        // is called.
        final LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
        builder.factory(new NavItemSelectedListener(libraryVersion));
        return builder.build();
    }

    public static Component<?> createWithContext(String libraryName, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
        // Requiring Context lets the registrar fetch it from the container, so the version is
        // computed only when the component is created.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionRegistrar(libraryName, versionExtractor));
        return builder.build();
    }
}
