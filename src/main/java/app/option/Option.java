package app.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An immutable key for a configured option value. Two options are equal when their keys are
 * equal.
 *
 * @param <T> The type of data that will be passed to the {@link Option.Updater}.
 */
public final class Option<T> {
    /**
     * Ignores all input, so options built with it add nothing to a digest.
     */
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(@NonNull byte[] keyBytes, @Nullable Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final String key;
    public final T defaultValue;
    public final Updater<T> updater;

    /**
     * Filled on first use by Options.updateDigest. Volatile so other threads see the filled array.
     * Every fill holds the same bytes of the same key.
     */
    public volatile byte[] keyBytes;

    /** Returns a new instance. */
    public static <T> Option<T> key(@NonNull String key) {
        // The default is null, so Options.get returns null while this option is unset.
        return new Option<>(key, /*defaultValue=*/ null, Option.<T>emptyUpdater());
    }

    /** Returns a new instance. */
    public static <T> Option<T> keyWithDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    /**
     * Returns a constant empty {@link Updater}.
     *
     * @param <T> The type of data that will be passed to the updater.
     * @param <P> The type the {@link Option} will be parameterized with.
     */
    @SuppressWarnings("unchecked")
    private static <P> Updater<P> emptyUpdater() {
        // The unchecked cast holds because the shared updater never reads its value.
        return (Updater<P>) EMPTY_UPDATER;
    }

    public Option(
            @NonNull String key,
            @Nullable T defaultValue,
            @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", which matches the message.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @NonNull
    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Only the key counts. Defaults, updaters and type arguments are ignored, so two options with
     * the same key share one slot in Options.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /**
     * Feeds the value of a given {@link Option} into a {@link MessageDigest}.
     *
     * @param <T> The type of object that will be updated.
     */
    public interface Updater<T> {
        /**
         * Called with the bytes of this option's key, the value held for this option in an
         * {@link Options} object, which may be {@code null}, and a {@link MessageDigest} to
         * update.
         *
         * @param keyBytes A byte array containing the bytes of this option's {@code key}.
         * @param value The value for the {@link Option} or {@code null}.
         * @param messageDigest A {@link MessageDigest} to update with the key and value.
         */
        void update(@NonNull byte[] keyBytes, @Nullable T value,
                @NonNull MessageDigest messageDigest);
    }
}
