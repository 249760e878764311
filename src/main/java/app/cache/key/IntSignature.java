package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import r6.l_2;

import app.option.f_2;

public final class IntSignature implements f_2 {
    public final f_2 signature;
    public final int value;

    public IntSignature(int value, f_2 signature) {
        this.value = value;
        this.signature = signature;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The wrapped signature is written first, then the int as four big-endian bytes. Changing
        // this order changes every digest.
        this.signature.b(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntSignature)) {
            return false;
        }
        IntSignature intSignature = (IntSignature) other;
        // Both the int and the wrapped signature must be equal, the same two parts that b writes.
        if (this.value != intSignature.value || !this.signature.equals(intSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return l_2.g(this.signature, this.value);
    }
}
