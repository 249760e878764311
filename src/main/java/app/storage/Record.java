/*
 * Mutable holder whose four public fields default to zero or null until set.
 */
package app.storage;

public final class Record {
    public int priority;
    public String label;
    public int status;
    public long timestamp;
}
