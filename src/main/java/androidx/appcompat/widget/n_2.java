package androidx.appcompat.widget;

import com.google.zxing.datamatrix.encoder.DataMatrixLookAhead;

/**
 * The Data Matrix encoder's character tests, as the library's high-level encoder does them.
 */
public final class n_2 {

    public static boolean s(char c) {
        return DataMatrixLookAhead.isDigit(c);
    }

    public static boolean t(char c) {
        return DataMatrixLookAhead.isExtendedASCII(c);
    }

    public static int w(CharSequence message, int position, int currentMode) {
        return DataMatrixLookAhead.lookAheadTest(message, position, currentMode);
    }
}
