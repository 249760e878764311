/*
 * Declares writing data of type T into a file, reporting success as a boolean.
 */
package app.option;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(
            @NonNull T data, @NonNull File file, @NonNull Options options);
}
