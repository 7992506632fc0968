package com.mitetix.net;

import com.mitetix.R;
import com.mitetix.net.response.Response;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Outcome of a network call. Each nested class is one outcome, and callers tell them apart by
 * type.
 */
public abstract class Result2<T> {
    // Success with data
    public static final class Success<T> extends Result2<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    /**
     * The Response is cast to T without a check, so a wrong T fails only where the response field
     * is read.
     */
    public static final class ApiResponse<T> extends Result2<T> {
        public final String message;
        public final T response;

        @SuppressWarnings("unchecked")
        public ApiResponse(String message, Response response) {
            this.message = message;
            this.response = (T) response;
        }

        // Not meant to be called; always throws.
        public ApiResponse() {
            throw null;
        }
    }

    public static final class ServerError extends Result2 {
        public final String message;
        public final Integer statusCode;
        public final Integer errorCode;

        // Bit 2 of defaults selects the default status code (-1); bit 4 selects
        // the default error code (-1), which is null otherwise.
        public ServerError(String message, Integer statusCode, int defaults) {
            super();
            Integer fallback = -1;
            this.message = message;
            // With defaults 6 both codes are -1. With defaults 0 statusCode is kept as passed and
            // errorCode is null.
            this.statusCode = (defaults & 2) != 0 ? fallback : statusCode;
            this.errorCode = (defaults & 4) == 0 ? null : fallback;
        }
    }

    public static final class ResourceError extends Result2 {
        public final int resId;

        public ResourceError() {
            // Always the generic retry text; no other message resource can be passed in.
            resId = R.string.something_went_wrong_try_again;
        }
    }

    public static final class NetworkError extends Result2 {
        public final Throwable cause;

        /**
         * cause must not be null, because a null cause fails both instanceof tests and
         * getMessage() then throws.
         */
        public NetworkError(Exception cause) {
            this.cause = cause;
            if (!(cause instanceof SocketTimeoutException) && !(cause instanceof UnknownHostException)) {
                cause.getMessage();
            }
        }
    }
}
