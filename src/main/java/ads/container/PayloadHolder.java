/*
 * Keeps an unmodifiable view of the given list, or an empty list for null, plus the data array.
 * The int and string arguments are not stored.
 */
package ads.container;

import java.util.Collections;
import java.util.List;

public final class PayloadHolder {
    public final List entries;
    public final byte[] data;

    public PayloadHolder(int i, String str, List list, byte[] data) {
        this.entries = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.data = data;
    }
}
