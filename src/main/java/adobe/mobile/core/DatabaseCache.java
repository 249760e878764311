package adobe.mobile.core;

/**
 * A cache kept in a database file of its own; each cache names its file and itself and hands out
 * the shared instance that holds it.
 */
public abstract class DatabaseCache {
    public abstract String getDatabaseName();

    public abstract DatabaseCache getCache();

    public abstract String getCacheName();
}
