/*
 * Immutable value that carries a schedule fetch's item list, a success flag and any exception. It
 * prints all three fields and compares by value over them, so two wrappers with equal lists, equal
 * flags and the same exception are equal and hash alike.
 */
package app.schedule;

import java.util.List;

import app.schedule.items.ScheduleItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleResponseWrapper {
    public final List<ScheduleItem> result;
    public final boolean isSuccess;
    public final Exception exception;

    @Override
    public final String toString() {
        return "ScheduleResponseWrapper(result=" + this.result + ", isSuccess=" + this.isSuccess + ", exception=" + this.exception + ')';
    }

    public ScheduleResponseWrapper(List list, boolean isSuccess, Exception exception, int mask) {
        // Bit 1 of mask discards list, e.g. mask 1 or 3 gives result null.
        this.result = (mask & 1) != 0 ? null : list;
        this.isSuccess = isSuccess;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleResponseWrapper)) {
            return false;
        }
        ScheduleResponseWrapper scheduleResponseWrapper = (ScheduleResponseWrapper) other;
        // Intrinsics.areEqual is null-safe, so two null lists count as equal. Exceptions compare
        // with Throwable's equals, which is identity unless a subclass overrides it.
        if (!Intrinsics.areEqual(this.result, scheduleResponseWrapper.result) || this.isSuccess != scheduleResponseWrapper.isSuccess || !Intrinsics.areEqual(this.exception, scheduleResponseWrapper.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<ScheduleItem> list = this.result;
        int hashCode = list == null ? 0 : list.hashCode();
        int successHash = this.isSuccess ? 1 : 0;
        // The usual 31-multiplier combination. For example, a null list, isSuccess true and a null
        // exception give ((0 * 31) + 1) * 31 + 0 = 31.
        int combined = ((hashCode * 31) + successHash) * 31;
        Exception exc = this.exception;
        return combined + (exc != null ? exc.hashCode() : 0);
    }
}
