package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.w;

/**
 * Extending g means each implementation must also supply b to update a digest.
 */
public interface m<T> extends g {

    @NonNull
    w a(
            @NonNull com.bumptech.glide.g context,
            @NonNull w resource,
            int outWidth,
            int outHeight);

}
