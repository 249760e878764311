/*
 * Reads the Resource currently held in a SourceHolder's value on each call. resolve and get
 * perform the same read and null check and differ only in declared return type.
 */
package ads.container;

public final class SingletonSupplier implements InstanceSupplier {
    public final SourceHolder source;

    public SingletonSupplier(SourceHolder source) {
        this.source = source;
    }

    public final Resource resolve() {
        Resource resource = (Resource) this.source.value;
        Checks.checkNotNull(resource);
        return resource;
    }

    @Override
    public final Object get() {
        Resource resource = (Resource) this.source.value;
        Checks.checkNotNull(resource);
        return resource;
    }
}
