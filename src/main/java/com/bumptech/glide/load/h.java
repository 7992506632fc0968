package com.bumptech.glide.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An option is identified by its key alone; equals and hashCode ignore the default value and the
 * updater.
 */
public final class h<T> {

    public final T a;
    public final b_2<T> b;

    /**
     * This holds the key bytes, filled lazily by callers. It is volatile, so the cached array
     * becomes visible across threads; two racing writers store equal bytes.
     */
    public volatile byte[] d;

    @NonNull public final String c;

    public h(
            @NonNull String key, @Nullable T value, @NonNull b_2<T> updater) {

        // The key must be non-null and non-empty, since equality and hashing depend on it.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.c = key;
        this.a = value;
        this.b = updater;
    }

    public static h a(Object value, String key) {
        // The updater e leaves the digest unchanged, so options made here never alter a digest.
        return new h<>(key, value, e);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof h) {
            h<?> other = (h<?>) o;
            return c.equals(other.c);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + c + '\'' + '}';
    }

    /**
     * Updates the given digest with the given value.
     */
    public interface b_2<T> {
        /**
         *
         * @param keyBytes The cached bytes of the key this updater is for.
         * @param value The requested value.
         * @param messageDigest The digest to update to reflect the current value.
         */
        void a(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * This is the shared updater that does nothing, used by a.
     */
    public static final b_2<Object> e =
            new b_2<Object>() {
                @Override
                public void a(
                        @NonNull byte[] keyBytes, @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Leaves the digest unchanged.
                }
            };
}
