/*
 * Declares a bare lock and unlock pair, with no try-lock or timed variants.
 */
package lazy;

public interface SimpleLock {
    void lock();

    void unlock();
}
