package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Generic over the data type, so one file-writing contract serves every encodable type.
 */
public interface d_2<T> {

    /**
     * Encodes the given data to the given file.
     *
     * @param data The data to encode.
     * @param file The File to write the data to.
     * @param options The set of configuration options to apply when encoding.
     */
    boolean b(@NonNull T data, @NonNull File file, @NonNull i options);
}
