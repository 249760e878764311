package app.option;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Maps each Option to its value. Equality, hashing and the digest all follow the stored values.
 */
public final class Options implements SessionState {
    public final r6.b_2 values = new r6.b_2();

    @SuppressWarnings("unchecked")
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Each stored option feeds its own key bytes and value, possibly null, to its own updater.
        for (int i = 0; i < values.j; i++) {
            Option<?> option = (Option<?>) values.i(i);
            Object value = values.m(i);

            Option.Updater<Object> updater = (Option.Updater<Object>) option.updater;
            // The key is encoded once and cached on the shared Option, not once per digest.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(SessionState.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // The containsKey check makes an explicitly stored null win over the option's default.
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
        values.j(options.values);
    }
}
