/*
 * Mutable holder with three public fields that default to 0, null and 0.
 */
package app.storage;

public final class Attribute {
    public int code;
    public String text;
    public long amount;
}
