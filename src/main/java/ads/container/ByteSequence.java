/*
 * Constructor and getter both clone, so callers never share the held array.
 */
package ads.container;

/**
 * An immutable run of bytes.
 */
public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
