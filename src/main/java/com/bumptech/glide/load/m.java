package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Extending Key means each implementation must also supply b to update a digest.
 */
public interface m<T> extends Key {

    @NonNull
    Resource a(
            @NonNull com.bumptech.glide.GlideContext context,
            @NonNull Resource resource,
            int outWidth,
            int outHeight);

}
