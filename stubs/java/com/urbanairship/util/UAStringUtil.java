// A stand-in for Airship's UAStringUtil (com.urbanairship.util, not served).
package com.urbanairship.util;

public final class UAStringUtil {

    private UAStringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
