/*
 * Abstract random source that subclasses supply with raw primitives: nextBits, nextInt,
 * nextInt(until) and nextLong. Bounded nextInt(from, until) and nextLong(from, until) are derived
 * from those primitives. The range methods use direct bit extraction when the range size is a
 * power of two, rejection sampling when the size fits in the type, and redrawing whole values when
 * it does not. Default is a serializable singleton that forwards every call to IMPLEMENTATION, and
 * it deserializes back to DEFAULT.
 */
package random;

import kotlin.random.RandomKt;

import java.io.Serializable;

import platform.PlatformSupport;

public abstract class RandomBase {
    public static final Default DEFAULT = new Default();

    /**
     * Created once, from PlatformSupport, when the class initializes. Default reads this field at
     * call time, not when it is constructed.
     */
    public static final RandomBase IMPLEMENTATION = PlatformSupport.INSTANCE.createRandom();

    public abstract int nextBits(int bitCount);

    // Delegates every call to the platform implementation
    public static final class Default extends RandomBase implements Serializable {
        @Override
        public final int nextBits(final int bitCount) {
            return RandomBase.IMPLEMENTATION.nextBits(bitCount);
        }

        @Override
        public final int nextInt() {
            return RandomBase.IMPLEMENTATION.nextInt();
        }

        @Override
        public final int nextInt(final int until) {
            return RandomBase.IMPLEMENTATION.nextInt(until);
        }

        @Override
        public final int nextInt(final int from, final int until) {
            return RandomBase.IMPLEMENTATION.nextInt(from, until);
        }

        @Override
        public final long nextLong() {
            return RandomBase.IMPLEMENTATION.nextLong();
        }

        @Override
        public final long nextLong(final long from, final long until) {
            return RandomBase.IMPLEMENTATION.nextLong(from, until);
        }

        /**
         * Serialization writes SerialForm.INSTANCE in place of this object, so no state of Default
         * itself is written.
         */
        private final Object writeReplace() {
            return SerialForm.INSTANCE;
        }

        public static final class SerialForm implements Serializable {
            public static final SerialForm INSTANCE = new SerialForm();
            private static final long serialVersionUID = 0L;

            /**
             * Deserializing a SerialForm returns the shared DEFAULT, so a round trip preserves
             * singleton identity.
             */
            private final Object readResolve() {
                return RandomBase.DEFAULT;
            }
        }
    }

    public abstract int nextInt();

    public abstract int nextInt(final int until);

    public int nextInt(final int from, final int until) {
        // Requires until > from; an empty range such as from == until throws
        // IllegalArgumentException.
        if (((Comparable<? super Integer>) until).compareTo(from) > 0) {
            final int iN = until - from;
            // until - from wraps negative when the range is wider than Integer.MAX_VALUE. The
            // single exception is a range of exactly 2^31, which wraps to Integer.MIN_VALUE and is
            // still a power of two.
            if (iN > 0 || iN == Integer.MIN_VALUE) {
                // Range is a power of two: take that many random bits
                if (((-iN) & iN) == iN) {
                    // Example: from = 10, until = 18 gives iN = 8, so fastLog2(8) = 3, nextBits(3)
                    // yields 0 to 7, and the result is 10 to 17.
                    return from + nextBits(RandomKt.fastLog2(iN));
                }
                // Reject samples from the incomplete last block to avoid modulo bias
                while (true) {
                    final int iNextInt = nextInt() >>> 1;
                    final int i = iNextInt % iN;
                    // iNextInt - i is the start of the block of iN values that holds iNextInt;
                    // adding iN - 1 overflows to negative exactly when that block is cut off at
                    // Integer.MAX_VALUE. Example with iN = 3: for iNextInt = 2147483647, i = 1,
                    // and 2147483646 + 2 overflows, so the sample is rejected.
                    if (((iNextInt - i) + (iN - 1)) >= 0) {
                        return from + i;
                    }
                }
            } else {
                // Range does not fit in an int: draw until a value falls inside it
                int iNextInt2;
                do {
                    iNextInt2 = nextInt();
                } while (!(from <= iNextInt2 && iNextInt2 < until));
                // Every value in the range is drawn directly, so no offset from from is added.
                return iNextInt2;
            }
        } else {
            String strK = RandomKt.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(strK.toString());
        }
    }

    public abstract long nextLong();

    public long nextLong(final long from, final long until) {
        // Same contract as nextInt(from, until): until must be greater than from, or
        // IllegalArgumentException is thrown.
        if (((Comparable<? super Long>) until).compareTo(from) > 0) {
            final long jN = until - from;
            if (jN > 0) {
                // Range is a power of two: take that many random bits
                if (((-jN) & jN) == jN) {
                    // The power of two lies either in the low 32 bits (i) or in the high 32 bits
                    // (i2), and the other half is zero.
                    int i = (int) jN;
                    int i2 = (int) (jN >>> 32);
                    if (i != 0) {
                        // The mask zero-extends the int into the long, giving a value from 0 to i
                        // - 1.
                        return from + (nextBits(RandomKt.fastLog2(i)) & 4294967295L);
                    }
                    if (!(i2 != 1)) {
                        // A range of exactly 2^32 uses all 32 bits of one nextInt, read as
                        // unsigned.
                        return from + (nextInt() & 4294967295L);
                    }
                    // Larger powers combine log2(i2) random high bits with 32 unsigned low bits.
                    // Example: jN = 2^40 gives i2 = 256, so 8 high bits and 32 low bits produce a
                    // value from 0 to 2^40 - 1.
                    return from + (((long) nextBits(RandomKt.fastLog2(i2)) << 32) + (4294967295L & nextInt()));
                }
                // Reject samples from the incomplete last block to avoid modulo bias
                while (true) {
                    long jNextLong = nextLong() >>> 1;
                    long j = jNextLong % jN;
                    // Same overflow test as the int version: a sample from the cut-off final block
                    // of jN values wraps negative and is drawn again.
                    if ((jNextLong - j) + (jN - 1) >= 0) {
                        return from + j;
                    }
                }
            } else {
                // Range does not fit in a long: draw until a value falls inside it
                long jNextLong2;
                do {
                    jNextLong2 = nextLong();
                } while (!(from <= jNextLong2 && jNextLong2 < until));
                return jNextLong2;
            }
        } else {
            String strK = RandomKt.boundsErrorMessage(from, until);
            throw new IllegalArgumentException(strK.toString());
        }
    }
}
