/*
 * Key that refers to a ClassLoader only weakly, so the key does not keep the loader alive, and
 * matches keys by the loader's identity.
 */
package reflect.cache;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final int identityHash;
    public final WeakReference<ClassLoader> loaderRef;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        // The hash is taken now so it stays fixed after the loader is collected; a null loader
        // hashes to 0.
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        // Referents are compared with ==, so two keys whose loaders have both been collected both
        // read null and compare equal.
        return (other instanceof WeakClassLoaderKey) && this.loaderRef.get() == ((WeakClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        String text;
        ClassLoader classLoader = this.loaderRef.get();
        // <null> covers a collected or null loader and a loader whose toString returns null.
        return (classLoader == null || (text = classLoader.toString()) == null) ? "<null>" : text;
    }
}
