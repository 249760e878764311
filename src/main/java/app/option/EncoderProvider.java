package app.option;

import androidx.annotation.NonNull;

import y5.x_2;

/**
 * Also exposes getEncoder, which must return a non-null result for the given options.
 */
public interface EncoderProvider<T> extends FileEncoder<x_2<T>> {
    @NonNull
    w5.c_2 getEncoder(@NonNull Options options);
}
