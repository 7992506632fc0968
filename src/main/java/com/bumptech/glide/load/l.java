package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.w;

/**
 * Encodes a w resource; d picks the c_2 to use from the options.
 */
public interface l<T> extends d_2<w<T>> {

    /**
     * Returns the {@link c_2} to use for the given options.
     */
    @NonNull
    c_2 d(@NonNull i options);
}
