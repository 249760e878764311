/*
 * Stores Option values in a map and serves as a Glide cache key: equality and hash come from the
 * map contents. updateDiskCacheKey feeds each entry's key bytes and value into the digest through
 * that option's own updater. An option with the empty updater adds nothing to the digest.
 */
package app.option;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = (Option<?>) values.keyAt(i);
            Object value = values.valueAt(i);

            Option.Updater<Object> updater = (Option.Updater<Object>) option.updater;
            // Key bytes are computed once and kept in the option's volatile field; threads that
            // race here each compute the same bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // The default is used only when no entry exists, so an entry explicitly set to null
        // returns null, not the default.
        return values.containsKey(option)
                ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    public void putAll(@NonNull Options options) {
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }
}
