/*
 * Pairs each gender option with an integer code from 1 to 4 and resolves a code back to its
 * constant through the Companion lookup.
 */
package com.solmenia.networking.model.quickplay;

public enum Gender {
    MALE(1),
    FEMALE(2),
    OTHERS(3),
    PREFER_NOT_TO_ANSWER(4);

    public static final Gender.Lookup Companion = new Gender.Lookup();
    private final int value;

    private Gender(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Lookup {
        /**
         * Null, or any code other than the four listed, returns null; otherwise the constant whose
         * code equals the unboxed argument is returned, e.g. 2 gives FEMALE.
         */
        public final Gender fromValue(Integer value) {
            if (value != null) {
                Gender[] genders = Gender.values();
                int count = genders.length;

                for (int i = 0; i < count; ++i) {
                    Gender it = genders[i];
                    if (it.getValue() == value) {
                        return it;
                    }
                }
            }

            return null;
        }
    }
}
