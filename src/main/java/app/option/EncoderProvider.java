/*
 * Declares a Glide resource encoder that also reports which encode strategy applies for given
 * options.
 */
package app.option;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface EncoderProvider<T> extends FileEncoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncoder(@NonNull Options options);
}
