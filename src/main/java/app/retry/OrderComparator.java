/*
 * A single Comparator class that offers three orderings chosen by kind, exposed as three shared
 * instances. Kind 0 passes two RetrySample values to RetryQueue.a. Kind 1 orders TimestampedItem
 * values by their nullable timestamps. Any other kind orders SessionState.Entry values by
 * ascending info.index.
 */
package app.retry;

import app.items.TimestampedItem;
import kotlin.jvm.internal.Intrinsics;
import app.state.SessionState;

import com.bitmovin.analytics.retryBackend.RetryQueue;
import com.bitmovin.analytics.retryBackend.RetrySample;

import java.util.Comparator;
import java.util.Objects;

public final class OrderComparator implements Comparator {

    /** Selects which ordering {@link #compare} applies. */
    public final int kind;

    public static final OrderComparator BY_RETRY_TIME = new OrderComparator(0);

    public static final OrderComparator BY_TIMESTAMP = new OrderComparator(1);

    public static final OrderComparator BY_INDEX = new OrderComparator(2);

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                RetrySample retrySample = (RetrySample) obj;
                RetrySample retrySample2 = (RetrySample) obj2;
                return RetryQueue.a(retrySample, retrySample2);
            case 1:
                TimestampedItem timestampedItem = (TimestampedItem) obj;
                TimestampedItem timestampedItem2 = (TimestampedItem) obj2;
                Intrinsics.checkNotNullExpressionValue(timestampedItem2, "o2");
                // A null first argument throws here. The second argument is checked by
                // checkNotNullExpressionValue above.
                Objects.requireNonNull(timestampedItem);
                // Items without a timestamp come first, the rest newest first.
                Long timestamp = timestampedItem.timestamp;
                if (timestamp == null) {
                    // Two null timestamps are equal. A null timestamp on the first item only
                    // returns -1.
                    return timestampedItem2.timestamp == null ? 0 : -1;
                }
                long timestampValue = timestamp.longValue();
                Long otherTimestamp = timestampedItem2.timestamp;
                // The other item's timestamp is compared with this one's, which reverses the
                // order. Example: timestamps 5 and 9 give compare(9, 5) = 1, so 9 sorts first.
                return otherTimestamp == null ? 1 : Intrinsics.compare(otherTimestamp.longValue(), timestampValue);
            // Every kind other than 0 and 1, including the BY_INDEX value 2, uses this branch.
            default:
                SessionState.Entry entry = (SessionState.Entry) obj;
                SessionState.Entry entry2 = (SessionState.Entry) obj2;
                // Integer.compare avoids the overflow that subtracting the two indexes could
                // cause.
                return Integer.compare(entry.info.index, entry2.info.index);
        }
    }
}
