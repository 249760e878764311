/*
 * Wraps another Key together with an int, so keys that differ only in that number stay distinct.
 * Equality, hashing and the digest all use both parts.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class IntSignature implements Key {
    public final Key signature;
    public final int value;

    public IntSignature(int value, Key signature) {
        this.value = value;
        this.signature = signature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes go first, then the int as four big-endian bytes (ByteBuffer's
        // default order); for example, 1 writes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntSignature)) {
            return false;
        }
        IntSignature intSignature = (IntSignature) other;
        // Both the int and the wrapped signature must be equal, the same two parts that updateDiskCacheKey writes.
        if (this.value != intSignature.value || !this.signature.equals(intSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.signature, this.value);
    }
}
