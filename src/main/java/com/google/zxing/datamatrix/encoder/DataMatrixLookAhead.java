package com.google.zxing.datamatrix.encoder;

/**
 * Opens the Data Matrix high-level encoder's package-private tests to the app's encoder helpers
 * (androidx.appcompat.widget.n_2).
 */
public final class DataMatrixLookAhead {

    private DataMatrixLookAhead() {
    }

    public static boolean isDigit(char c) {
        return HighLevelEncoder.isDigit(c);
    }

    public static boolean isExtendedASCII(char c) {
        return HighLevelEncoder.isExtendedASCII(c);
    }

    public static int lookAheadTest(CharSequence message, int position, int currentMode) {
        return HighLevelEncoder.lookAheadTest(message, position, currentMode);
    }
}
