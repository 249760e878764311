/*
 * A Transformation that returns the given resource unchanged at any width and height, shared
 * through one instance.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;
import app.option.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing to the digest, so this transformation adds no bytes to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource<T> transform(
            Context context,
            Resource<T> resource,
            int width,
            int height) {
        return resource;
    }
}
