/*
 * Adapts a java.util.Random, fetched through getRandom() on every call, to the RandomBase
 * primitives; range methods are inherited from RandomBase.
 */
package random;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {
    public abstract Random getRandom();

    // Top bitCount bits of a random int; 0 when bitCount is 0
    @Override
    public final int nextBits(int bitCount) {
        // Java masks an int shift distance to 5 bits, so bitCount 0 shifts by 32, which acts as a
        // shift by 0. The mask (-bitCount) >> 31 is therefore 0 for bitCount 0 and all ones for 1
        // to 32.
        return getRandom().nextInt() >>> (32 - bitCount) & (-bitCount) >> 31;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}
