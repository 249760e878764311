package app.cache.key;

import java.security.MessageDigest;

import app.option.f_2;

public final class EmptySignature implements f_2 {
    public static final EmptySignature EMPTY = new EmptySignature();

    /**
     * Writes no bytes, so the digest is left unchanged.
     */
    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
