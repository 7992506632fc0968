package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Encodes a Resource; d picks the EncodeStrategy to use from the options.
 */
public interface l<T> extends d_2<Resource<T>> {

    /**
     * Returns the {@link EncodeStrategy} to use for the given options.
     */
    @NonNull
    EncodeStrategy d(@NonNull i options);
}
