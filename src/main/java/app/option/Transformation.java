package app.option;

import android.content.Context;

import androidx.annotation.NonNull;

import y5.x_2;

/**
 * As a SessionState, every transformation must also supply updateDigest.
 */
public interface Transformation<T> extends SessionState {

  x_2<T> transform(@NonNull Context context, @NonNull x_2<T> resource,
      int outWidth, int outHeight);
}
