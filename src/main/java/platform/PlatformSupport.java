package platform;

import random.DefaultRandom;
import random.RandomBase;

/**
 * The platform's source of randomness: each thread draws from its own java.util.Random.
 */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    private PlatformSupport() {}

    public RandomBase createRandom() {
        return new DefaultRandom();
    }
}
