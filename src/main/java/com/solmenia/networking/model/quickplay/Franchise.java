/*
 * Pairs each franchise constant with an integer code and resolves a code back to its constant by a
 * linear scan in the Companion lookup.
 */
package com.solmenia.networking.model.quickplay;

public enum Franchise {
    YANKEES(1),
    BROOKLYN(2),
    NYLIBERTY(4);

    public static final Lookup Companion = new Lookup();
    private final int value;

    private Franchise(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Lookup {
        /**
         * A null code skips the scan and returns null; otherwise the boxed code is unboxed for the
         * == comparison, so fromValue(4) gives NYLIBERTY and fromValue(3), which matches no
         * constant, gives null.
         */
        public final Franchise fromValue(Integer value) {
            if (value != null) {
                Franchise[] franchises = Franchise.values();
                int count = franchises.length;

                for (int i = 0; i < count; ++i) {
                    Franchise it = franchises[i];
                    if (it.getValue() == value) {
                        return it;
                    }
                }
            }

            return null;
        }
    }
}
