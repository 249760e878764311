/*
 * Lazily created singleton DatabaseCache named "PII" that stores to its own SQLite file.
 */
package adobe.mobile.core;

public final class PiiCache extends DatabaseCache
{
    public static PiiCache instance;
    public static final Object lock;
    
    static {
        lock = new Object();
    }
    
    public static PiiCache getInstance() {
        // The shared lock makes concurrent first calls create only one instance.
        synchronized (PiiCache.lock) {
            if (PiiCache.instance == null) {
                PiiCache.instance = new PiiCache();
            }
            return PiiCache.instance;
        }
    }
    
    @Override
    public final String getDatabaseName() {
        return "ADBMobilePIICache.sqlite";
    }
    
    @Override
    public final DatabaseCache getCache() {
        // The cache reports the singleton rather than this, so every caller shares one instance.
        return getInstance();
    }

    @Override
    public final String getCacheName() { return "PII"; }
}
