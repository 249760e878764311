package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalPlatformRandom extends cp.a_2 {

    /**
     * upper is exclusive and must be greater than lower, or IllegalArgumentException is thrown;
     * d(0, 10) gives 0 to 9.
     */
    @Override
    public final int d(int lower, int upper) {
        return ThreadLocalRandom.current().nextInt(lower, upper);
    }

    @Override
    public final long f(long lower, long upper) {
        return ThreadLocalRandom.current().nextLong(lower, upper);
    }

    @Override
    public final Random g() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
