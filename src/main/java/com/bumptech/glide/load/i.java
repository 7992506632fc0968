/*
 * Holds option-to-value pairs in a CachedHashCodeArrayMap and acts as a cache Key whose equality
 * and hash come only from that map. updateDiskCacheKey passes each stored option's key bytes and
 * value to that option's own updater, in map order.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class i implements Key {
    public final com.bumptech.glide.util.CachedHashCodeArrayMap b = new com.bumptech.glide.util.CachedHashCodeArrayMap();

    @Override
    public boolean equals(Object o) {
        if (o instanceof i) {
            i other = (i) o;
            return b.equals(other.b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + b + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < b.size(); i++) {
            h<?> option = (h<?>) b.keyAt(i);
            Object value = b.valueAt(i);
            h.b_2<Object> variableUpdater =
                    (h.b_2<Object>) option.b;
            // Key bytes are encoded with Key.CHARSET once and cached in the option's volatile
            // field, so later digests reuse them.
            byte[] keyBytes = option.d;
            if (keyBytes == null) {
                keyBytes = option.c.getBytes(Key.CHARSET);
                option.d = keyBytes;
            }
            variableUpdater.a(keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public <T> T c(@NonNull h<T> option) {
        // Checks containsKey rather than null, so a stored null is returned as null; an option
        // with no entry falls back to its default a.
        return b.containsKey(option) ? (T) b.get(option) : option.a;
    }
}
