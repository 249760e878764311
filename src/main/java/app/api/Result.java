/*
 * Carries an API outcome as either Success holding the decoded body or Failure holding an
 * ApiException, so callers branch on the type instead of catching errors. ResultCall builds these
 * values. The sealed permits list allows exactly these two subclasses, and each one compares by
 * value on its single field.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class Result<T> permits Result.Failure, Result.Success {

    public static final class Failure<T> extends Result<T> {
        public final ApiException exception;

        public Failure(ApiException apiException) {
            this.exception = apiException;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Failure(exception=");
            stringBuilder.append(exception);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Failure)) {
                return false;
            } else {
                // Intrinsics.areEqual is a null-safe equals, so two Failures holding equal
                // exceptions compare as equal.
                if (!Intrinsics.areEqual(exception, ((Failure) other).exception)) {
                    return false;
                }
                return true;
            }
        }

        public final int hashCode() {
            return exception.hashCode();
        }
    }

    public static final class Success<T> extends Result<T> {
        /**
         * This may be null; for example, a 204 response with no body becomes Success(null).
         */
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else if (!Intrinsics.areEqual(data, ((Success) other).data)) {
                return false;
            } else {
                return true;
            }
        }

        public final int hashCode() {
            T t2 = this.data;
            // Null data hashes to 0, which matches areEqual treating two nulls as equal.
            return t2 == null ? 0 : t2.hashCode();
        }
    }
}
